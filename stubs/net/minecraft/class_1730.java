// Stand-in for Minecraft 1.20.1: EnderChestInventory, 27 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1730 implements class_1263, class_3829 {
    private final class_1799[] slots = new class_1799[27];

    public class_1730() { method_5448(); }

    /**
     * A slot outside 0 to 26 throws here, while Minecraft gives the empty stack.
     */
    @Override
    public class_1799 method_5438(int slot) { return slots[slot]; }

    @Override
    public int method_5439() { return slots.length; }

    @Override
    public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }

    @Override
    public void method_5448() { Arrays.fill(slots, class_1799.field_8037); }
}
