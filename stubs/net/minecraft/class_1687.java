// Stand-in for Minecraft 1.20.1: WitherSkullEntity.
package net.minecraft;

public class class_1687 extends class_1668 {
    private boolean charged;

    public class_1687(class_1299<? extends class_1687> type, class_1937 world) { super(type, world); }

    public class_1687(class_1937 world, class_1309 owner, double dx, double dy, double dz) {
        super(class_1299.field_6130, owner, dx, dy, dz, world);
    }

    public void method_7502(boolean charged) { this.charged = charged; }

    @Override
    protected double drag() { return charged ? 0.73 : super.drag(); }
}
