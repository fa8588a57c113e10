// Stand-in for Minecraft 1.20.1: ExplosiveProjectileEntity: pushed along its direction, no gravity; it explodes (power 1) when it hits.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
    private class_243 power = class_243.field_1353;

    protected class_1668(class_1299<? extends class_1668> type, class_1937 world) { super(type, world); }

    protected class_1668(class_1299<? extends class_1668> type, class_1309 owner, double dx, double dy, double dz, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        method_7432(owner);
        power = new class_243(dx, dy, dz).method_1029().method_1021(0.1);
    }

    @Override
    protected double drag() { return 0.95; }

    @Override
    public void method_5773() {
        method_18799(method_18798().method_1019(power));
        super.method_5773();
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        // Every subclass explodes with power 1 here, while in Minecraft the base class does not
        // explode and fireballs, small fireballs and wither skulls each handle a hit their own
        // way.
        method_37908().method_8437(this, method_23317(), method_23318(), method_23321(), 1.0F, class_1937.class_7867.field_40890);
        method_31472();
    }
}
