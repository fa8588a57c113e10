// Stand-in for Minecraft 1.20.1: ThrownEntity, a projectile thrown from its owner's eyes, falling 0.03 a tick.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) { super(type, world); }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    @Override
    protected double gravity() { return 0.03; }
}
