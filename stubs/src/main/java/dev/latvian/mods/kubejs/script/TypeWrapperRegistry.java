package dev.latvian.mods.kubejs.script;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Function;

/** Stand-in for KubeJS's type wrappers: turns a script's value into the Java type that a call wants. */
public final class TypeWrapperRegistry {
    private final Map<Class<?>, Function<Object, ?>> wrappers = new HashMap<>();

    public <T> void register(Class<T> target, BiPredicate<Object, Class<?>> validator, Function<Object, T> factory) {
        wrappers.put(target, value -> validator.test(value, target) ? factory.apply(value) : value);
    }

    public <T> T wrap(Object value, Class<T> target) {
        Function<Object, ?> wrapper = wrappers.get(target);
        return target.cast(wrapper == null ? value : wrapper.apply(value));
    }
}
