// Stand-in for Minecraft 1.20.1: Registry, entries by identifier.
package net.minecraft;

import java.util.stream.Stream;

public interface class_2378<T> extends Iterable<T> {
    Stream<T> method_10220();

    class_2960 method_10221(Object value);

    T method_10223(class_2960 id);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).add(id, entry);
        return entry;
    }
}
