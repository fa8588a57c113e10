// Stand-in for Minecraft 1.20.1: SheepEntity.
package net.minecraft;

public class class_1472 extends class_1314 {
    public class_1472(class_1299<? extends class_1472> type, class_1937 world) { super(type, world); }
}
