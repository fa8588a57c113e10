// Stand-in for Minecraft 1.20.1: TntMinecartEntity.
package net.minecraft;

public class class_1701 extends class_1297 {
    public class_1701(class_1299<? extends class_1701> type, class_1937 world) { super(type, world); }

    public class_1701(class_1937 world, double x, double y, double z) {
        this(class_1299.field_6053, world);
        method_5814(x, y, z);
    }
}
