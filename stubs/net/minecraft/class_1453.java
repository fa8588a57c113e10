// Stand-in for Minecraft 1.20.1: ParrotEntity.
package net.minecraft;

public class class_1453 extends class_1314 {
    public class_1453(class_1299<? extends class_1453> type, class_1937 world) { super(type, world); }
}
