// Stand-in for Minecraft 1.20.1: LightningEntity: unless cosmetic, 5 damage to the living within 3 blocks on its first tick.
package net.minecraft;

public class class_1538 extends class_1297 {
    private boolean cosmetic;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

    public void method_29498(boolean cosmetic) { this.cosmetic = cosmetic; }

    @Override
    public void method_5773() {
        if (++field_6012 == 1) {
            method_5783(class_3417.field_14865, 10000.0F, 0.8F);
            if (!cosmetic && !method_37908().method_8608()) {
                for (class_1309 e : method_37908().method_18467(class_1309.class, method_5829().method_1014(3.0))) {
                    // Only living entities are hit here, for 5 damage, while Minecraft calls
                    // onStruckByLightning on each nearby entity, which also sets it alight.
                    e.method_5643(method_48923().method_48811(), 5.0F);
                }
            }
        }
        if (field_6012 >= 3) method_31472();
    }
}
