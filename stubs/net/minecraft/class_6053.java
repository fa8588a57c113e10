// Stand-in for Minecraft 1.20.1: GoatEntity.
package net.minecraft;

public class class_6053 extends class_1314 {
    public class_6053(class_1299<? extends class_6053> type, class_1937 world) { super(type, world); }
}
