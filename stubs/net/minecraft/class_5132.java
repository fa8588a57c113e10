// Stand-in for Minecraft 1.20.1: DefaultAttributeContainer, an entity type's attribute defaults (kept per type once registered).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    // DefaultAttributeRegistry: the defaults registered for each entity type
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    // the vanilla max healths that differ from the fallback of 20
    static {
        Map<class_1299<?>, Double> maxHealth = Map.ofEntries(
                Map.entry(class_1299.field_6047, 4.0), Map.entry(class_1299.field_6055, 8.0), Map.entry(class_1299.field_6059, 14.0),
                Map.entry(class_1299.field_6062, 3.0), Map.entry(class_1299.field_6065, 32.0), Map.entry(class_1299.field_6075, 15.0),
                Map.entry(class_1299.field_6079, 16.0), Map.entry(class_1299.field_6084, 12.0), Map.entry(class_1299.field_6085, 10.0),
                Map.entry(class_1299.field_6086, 80.0), Map.entry(class_1299.field_6087, 10.0), Map.entry(class_1299.field_6090, 24.0),
                Map.entry(class_1299.field_6091, 40.0), Map.entry(class_1299.field_6093, 10.0), Map.entry(class_1299.field_6095, 100.0),
                Map.entry(class_1299.field_6104, 6.0), Map.entry(class_1299.field_6105, 24.0), Map.entry(class_1299.field_6107, 10.0),
                Map.entry(class_1299.field_6108, 6.0), Map.entry(class_1299.field_6109, 30.0), Map.entry(class_1299.field_6114, 10.0),
                Map.entry(class_1299.field_6115, 8.0), Map.entry(class_1299.field_6117, 24.0), Map.entry(class_1299.field_6118, 30.0),
                Map.entry(class_1299.field_6119, 300.0), Map.entry(class_1299.field_6125, 8.0), Map.entry(class_1299.field_6128, 8.0),
                Map.entry(class_1299.field_6132, 4.0), Map.entry(class_1299.field_6134, 100.0), Map.entry(class_1299.field_6139, 53.0),
                Map.entry(class_1299.field_6145, 26.0), Map.entry(class_1299.field_6147, 100.0), Map.entry(class_1299.field_17943, 10.0),
                Map.entry(class_1299.field_20346, 10.0), Map.entry(class_1299.field_21973, 40.0), Map.entry(class_1299.field_22281, 16.0),
                Map.entry(class_1299.field_23696, 40.0), Map.entry(class_1299.field_28315, 14.0), Map.entry(class_1299.field_30052, 10.0),
                Map.entry(class_1299.field_38095, 500.0));
        // Each type gets only its max health here, whereas Minecraft's defaults also hold the
        // type's other attributes, such as movement speed.
        maxHealth.forEach((type, health) -> DEFAULTS.put(type, new class_5132(Map.of(class_5134.field_23716, health))));
    }

    final Map<class_1320, Double> values;

    class_5132(Map<class_1320, Double> values) { this.values = values; }

    /**
     * An attribute that this container does not hold falls back to the attribute's own default
     * here, where Minecraft throws instead.
     */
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
