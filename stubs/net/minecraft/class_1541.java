// Stand-in for Minecraft 1.20.1: TntEntity: the fuse counts down, then it explodes with power 4.
package net.minecraft;

public class class_1541 extends class_1297 implements class_8046 {
    private int fuse = 80;
    private class_1309 causingEntity;

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) { super(type, world); }

    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        this(class_1299.field_6063, world);
        method_5814(x, y, z);
        // No velocity is set here, while Minecraft gives primed TNT a 0.2 upward hop and a small
        // push in a random direction.
        this.causingEntity = igniter;
    }

    public void method_6967(int fuse) { this.fuse = fuse; }

    @Override
    public class_1297 method_24921() { return causingEntity; }

    @Override
    protected double gravity() { return 0.04; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (--fuse <= 0) {
            method_31472();
            if (!method_37908().method_8608()) {
                method_37908().method_8437(this, method_23317(), method_23318(), method_23321(), 4.0F, class_1937.class_7867.field_40891);
            }
        }
    }
}
