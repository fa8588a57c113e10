// Stand-in for Minecraft 1.20.1: SnowballEntity.
package net.minecraft;

public class class_1680 extends class_3857 {
    public class_1680(class_1299<? extends class_1680> type, class_1937 world) { super(type, world); }
}
