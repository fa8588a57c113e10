// Stand-in for Minecraft 1.20.1: PufferfishEntity.
package net.minecraft;

public class class_1454 extends class_1314 {
    public class_1454(class_1299<? extends class_1454> type, class_1937 world) { super(type, world); }
}
