// Stand-in for Minecraft 1.20.1: BeeEntity.
package net.minecraft;

public class class_4466 extends class_1314 {
    public class_4466(class_1299<? extends class_4466> type, class_1937 world) { super(type, world); }
}
