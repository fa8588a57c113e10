// Stand-in for Minecraft 1.20.1: FallingBlockEntity: it falls, and puts its block back where it lands.
package net.minecraft;

public class class_1540 extends class_1297 {
    private class_2680 block = class_2246.field_10102.method_9564();
    public int field_7192;
    public boolean field_7193 = true;

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) { super(type, world); }

    public static class_1540 method_40005(class_1937 world, class_2338 pos, class_2680 state) {
        class_1540 entity = new class_1540(class_1299.field_6089, world);
        entity.block = state;
        entity.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        // Minecraft leaves the block's fluid behind, such as water from a waterlogged block,
        // rather than air.
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        world.method_8649(entity);
        return entity;
    }

    @Override
    public void method_5773() {
        field_7192++;
        super.method_5773();
        if (method_31481() || method_37908().method_8608()) return;
        if (method_24828()) {
            class_2338 at = method_24515();
            if (method_37908().method_8320(at).method_45474()) method_37908().method_8652(at, block, 3);
            // A block that cannot be placed is lost here, while Minecraft drops it as an item when
            // dropItem is set, also when it times out.
            method_31472();
        } else if (field_7192 > 600) {
            method_31472();
        }
    }
}
