// Stand-in for Minecraft 1.20.1: ItemEntity, a dropped stack.
package net.minecraft;

public class class_1542 extends class_1297 implements class_8046 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay = 10;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        // Minecraft's constructor also tosses the item with a random velocity, while this one sets
        // none.
        this.stack = stack;
    }

    public void method_6975() { this.pickupDelay = 0; }

    @Override
    public class_1297 method_24921() { return null; }

    @Override
    protected double gravity() { return 0.04; }
}
