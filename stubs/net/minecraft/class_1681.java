// Stand-in for Minecraft 1.20.1: EggEntity.
package net.minecraft;

public class class_1681 extends class_3857 {
    public class_1681(class_1299<? extends class_1681> type, class_1937 world) { super(type, world); }
}
