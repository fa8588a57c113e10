// Stand-in for Minecraft 1.20.1: PersistentStateManager: one instance per id for the server's life (nothing is written to disk).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> states = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> readFunction, Supplier<T> supplier, String id) {
        return (T) states.computeIfAbsent(id, k -> supplier.get());
    }

    // get: the state kept under that id, or null
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_20786(Function<class_2487, T> readFunction, String id) {
        return (T) states.get(id);
    }
}
