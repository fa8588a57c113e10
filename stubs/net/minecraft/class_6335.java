// Stand-in for Minecraft 1.20.1: MarkerEntity, a point in the world that does nothing by itself.
package net.minecraft;

public class class_6335 extends class_1297 {
    public class_6335(class_1299<? extends class_6335> type, class_1937 world) { super(type, world); }

    @Override
    public void method_5773() {
    }
}
