// Stand-in for Minecraft 1.20.1: TridentEntity.
package net.minecraft;

/**
 * Hits deal the arrow's 2 damage here, while Minecraft's trident deals 8.
 */
public class class_1685 extends class_1665 {
    public class_1685(class_1299<? extends class_1685> type, class_1937 world) { super(type, world); }
}
