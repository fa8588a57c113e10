// Stand-in for Minecraft 1.20.1: MinecartEntity.
package net.minecraft;

public class class_1695 extends class_1297 {
    public class_1695(class_1299<? extends class_1695> type, class_1937 world) { super(type, world); }
}
