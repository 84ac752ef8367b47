package dev.latvian.mods.kubejs.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import dev.latvian.mods.kubejs.script.ScriptType;

/** Stand-in for a KubeJS event handler: scripts listen, and a post runs each listener. */
public final class EventHandler {
    private final List<Consumer<KubeEvent>> listeners = new ArrayList<>();

    public void listen(Consumer<KubeEvent> listener) {
        listeners.add(listener);
    }

    public void post(ScriptType type, KubeEvent event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
