package dev.latvian.mods.kubejs.event;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for KubeJS's event group registry: each group under the name that scripts use. */
public final class EventGroupRegistry {
    private final Map<String, EventGroup> groups = new HashMap<>();

    public void register(EventGroup group) {
        groups.put(group.name, group);
    }

    public EventGroup get(String name) {
        return groups.get(name);
    }
}
