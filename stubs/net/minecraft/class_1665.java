// Stand-in for Minecraft 1.20.1: PersistentProjectileEntity (arrows): 2 damage to what it hits, then it goes.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    @Override
    protected double gravity() { return 0.05; }

    @Override
    protected void method_7454(class_3966 hit) {
        hit.method_17782().method_5643(method_48923().method_48815(this, method_24921()), 2.0F);
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        method_31472();
    }
}
