// Stand-in for Minecraft 1.20.1: Block, one state per block (the mod sets no block properties).
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) { super(settings); }

    public class_2680 method_9564() { return defaultState; }

    // onSteppedOn: an entity stands on top of this block
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }

    // createBlockEntity: chests and spawners give theirs
    public class_2586 method_10123(class_2338 pos, class_2680 state) { return null; }

    @Override
    public class_1792 method_8389() { return item != null ? item : class_1802.field_8162; }
}
