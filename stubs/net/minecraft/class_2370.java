// Stand-in for Minecraft 1.20.1: SimpleRegistry, entries kept in registration order.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new java.util.IdentityHashMap<>();

    /**
     * A second entry under the same id silently replaces the first here; Minecraft's registry
     * refuses duplicates.
     */
    public void add(class_2960 id, T entry) {
        byId.put(id, entry);
        ids.put(entry, id);
    }

    @Override
    public Stream<T> method_10220() { return byId.values().stream(); }

    @Override
    public class_2960 method_10221(Object value) { return ids.get(value); }

    @Override
    public T method_10223(class_2960 id) { return byId.get(id); }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
