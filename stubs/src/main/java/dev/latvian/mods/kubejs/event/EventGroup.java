package dev.latvian.mods.kubejs.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Stand-in for a KubeJS event group: its handlers under the names that scripts use. */
public final class EventGroup {
    final String name;
    private final Map<String, EventHandler> handlers = new HashMap<>();

    private EventGroup(String name) {
        this.name = name;
    }

    public static EventGroup of(String name) {
        return new EventGroup(name);
    }

    /**
     * The event type argument is ignored here, unlike KubeJS, which keeps it on the handler.
     */
    public EventHandler startup(String name, Supplier<Class<? extends KubeEvent>> eventType) {
        EventHandler handler = new EventHandler();
        handlers.put(name, handler);
        return handler;
    }

    public EventHandler get(String name) {
        return handlers.get(name);
    }
}
