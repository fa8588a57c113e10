// Stand-in for Minecraft 1.20.1: BlockItem, the item of a block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }

    // useOnBlock: the block goes into the space beside the clicked face when that space is air
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        if (!world.method_8320(pos).method_26215()) return class_1269.field_5814;
        world.method_8652(pos, block.method_9564(), 11);
        if (!context.method_8036().method_7337()) context.method_8041().method_7934(1);
        return class_1269.method_29236(world.method_8608());
    }

    @Override
    public String method_7876() {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return "block." + id.method_12836() + "." + id.method_12832();
    }
}
