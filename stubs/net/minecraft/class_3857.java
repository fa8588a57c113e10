// Stand-in for Minecraft 1.20.1: ThrownItemEntity (snowball, egg, pearl, potion, bottle): it goes when it hits.
package net.minecraft;

public abstract class class_3857 extends class_1682 {
    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        method_31472();
    }
}
