// Stand-in for Minecraft 1.20.1: DefaultAttributeContainer, an entity type's attribute defaults (kept per type once registered).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    // DefaultAttributeRegistry: the defaults registered for each entity type
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    final Map<class_1320, Double> values;

    class_5132(Map<class_1320, Double> values) { this.values = values; }

    double get(class_1320 attribute) { return values.getOrDefault(attribute, attribute.fallback); }

    public static class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        // build
        public class_5132 method_26866() { return new class_5132(new HashMap<>(values)); }
    }
}
