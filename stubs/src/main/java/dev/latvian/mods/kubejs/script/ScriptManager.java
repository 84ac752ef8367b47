package dev.latvian.mods.kubejs.script;

/** Stand-in for KubeJS's script manager: which type of scripts it loaded. */
public final class ScriptManager {
    public final ScriptType scriptType;

    public ScriptManager(ScriptType scriptType) {
        this.scriptType = scriptType;
    }
}
