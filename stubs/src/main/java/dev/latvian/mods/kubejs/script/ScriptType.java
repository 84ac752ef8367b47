package dev.latvian.mods.kubejs.script;

/** Stand-in for KubeJS's script types. */
public enum ScriptType {
    /**
     * KubeJS also has CLIENT.
     */
    STARTUP,
    SERVER
}
