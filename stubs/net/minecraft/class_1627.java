// Stand-in for Minecraft 1.20.1: StrayEntity.
package net.minecraft;

public class class_1627 extends class_1588 {
    public class_1627(class_1299<? extends class_1627> type, class_1937 world) { super(type, world); }
}
