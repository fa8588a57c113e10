// Stand-in for Minecraft 1.20.1: HoglinEntity.
package net.minecraft;

public class class_4760 extends class_1314 {
    public class_4760(class_1299<? extends class_4760> type, class_1937 world) { super(type, world); }
}
