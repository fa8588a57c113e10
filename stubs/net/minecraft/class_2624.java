// Stand-in for Minecraft 1.20.1: LockableContainerBlockEntity, a block entity with slots.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263, class_3829 {
    private final class_1799[] slots;

    protected class_2624(class_2338 pos, class_2680 state, int size) {
        super(pos, state);
        slots = new class_1799[size];
        method_5448();
    }

    /**
     * No loot table is rolled on access here, unlike LootableContainerBlockEntity.
     */
    @Override
    public class_1799 method_5438(int slot) { return slots[slot]; }

    @Override
    public int method_5439() { return slots.length; }

    @Override
    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }

    @Override
    public void method_5448() { java.util.Arrays.fill(slots, class_1799.field_8037); }
}
