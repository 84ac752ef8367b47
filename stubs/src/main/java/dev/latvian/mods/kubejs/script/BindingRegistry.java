package dev.latvian.mods.kubejs.script;

import java.util.Map;

import dev.latvian.mods.rhino.Context;
import dev.latvian.mods.rhino.Scriptable;

/** Stand-in for KubeJS's binding registry: the script's context and scope, and what each name binds. */
public record BindingRegistry(Context context, Scriptable scope, Map<String, Object> bindings) {
    public void add(String name, Object value) {
        bindings.put(name, value);
    }
}
