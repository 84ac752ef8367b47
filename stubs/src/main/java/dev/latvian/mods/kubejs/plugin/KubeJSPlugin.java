package dev.latvian.mods.kubejs.plugin;

import dev.latvian.mods.kubejs.event.EventGroupRegistry;
import dev.latvian.mods.kubejs.script.BindingRegistry;
import dev.latvian.mods.kubejs.script.ScriptManager;
import dev.latvian.mods.kubejs.script.TypeWrapperRegistry;

/** Stand-in for KubeJS's plugin: the host calls each of these at its step of the start. */
public interface KubeJSPlugin {
    default void registerEvents(EventGroupRegistry registry) {
    }

    default void registerBindings(BindingRegistry bindings) {
    }

    default void registerTypeWrappers(TypeWrapperRegistry registry) {
    }

    default void afterScriptsLoaded(ScriptManager manager) {
    }
}
