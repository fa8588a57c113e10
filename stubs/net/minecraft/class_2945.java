// Stand-in for Minecraft 1.20.1: DataTracker, an entity's tracked values (what is set is what get returns).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        // Counts each class alone from 1; Minecraft starts at 0 and goes on from its superclass's
        // ids.
        return new class_2940<>(NEXT_IDS.merge(entityClass, 1, Integer::sum));
    }

    public <T> void method_12784(class_2940<T> key, T value) { values.put(key.id, value); }

    public <T> void method_12778(class_2940<T> key, T value) { values.put(key.id, value); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) { return (T) values.get(key.id); }
}
