// Stand-in for Minecraft 1.20.1: DolphinEntity.
package net.minecraft;

public class class_1433 extends class_1314 {
    public class_1433(class_1299<? extends class_1433> type, class_1937 world) { super(type, world); }
}
