package dev.latvian.mods.kubejs.event;

/** Stand-in for KubeJS's event type. */
public interface KubeEvent {
}
