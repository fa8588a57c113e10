// Stand-in for Minecraft 1.20.1: EntityAttribute, with the value a living entity has when nothing sets it.
package net.minecraft;

public class class_1320 {
    final String key;
    final double fallback;

    public class_1320(String key, double fallback) {
        this.key = key;
        this.fallback = fallback;
    }
}
