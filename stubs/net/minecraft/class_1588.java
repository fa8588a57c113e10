// Stand-in for Minecraft 1.20.1: HostileEntity.
package net.minecraft;

public abstract class class_1588 extends class_1314 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26918() {
        // Only these two attributes, unlike Minecraft, which builds on the full mob attribute set.
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23721, 2.0);
    }
}
