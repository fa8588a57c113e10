// Stand-in for Minecraft 1.20.1: ShulkerEntity.
package net.minecraft;

public class class_1606 extends class_1314 {
    public class_1606(class_1299<? extends class_1606> type, class_1937 world) { super(type, world); }
}
