// Stand-in for Minecraft 1.20.1: BlazeEntity.
package net.minecraft;

public class class_1545 extends class_1588 {
    public class_1545(class_1299<? extends class_1545> type, class_1937 world) { super(type, world); }
}
