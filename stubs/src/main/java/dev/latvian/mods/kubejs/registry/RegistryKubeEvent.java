package dev.latvian.mods.kubejs.registry;

import dev.latvian.mods.kubejs.event.KubeEvent;

/** Stand-in for KubeJS's registry event, which mods extend with mixins. */
public class RegistryKubeEvent<T> implements KubeEvent {
}
