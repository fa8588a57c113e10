// Stand-in for Minecraft 1.20.1: ChickenEntity.
package net.minecraft;

public class class_1428 extends class_1314 {
    public class_1428(class_1299<? extends class_1428> type, class_1937 world) { super(type, world); }
}
