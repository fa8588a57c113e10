// Stand-in for Minecraft 1.20.1: PotionEntity.
package net.minecraft;

public class class_1686 extends class_3857 {
    public class_1686(class_1299<? extends class_1686> type, class_1937 world) { super(type, world); }
}
