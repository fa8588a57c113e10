// Stand-in for Minecraft 1.20.1: CreeperEntity; it keeps whether it is powered.
package net.minecraft;

public class class_1548 extends class_1588 {
    private boolean powered;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Minecraft also saves Fuse, ExplosionRadius and ignited, while this saves only powered.
        if (powered) nbt.method_10556("powered", true);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        powered = nbt.method_10577("powered");
    }
}
