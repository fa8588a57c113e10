// Stand-in for Minecraft 1.20.1: LlamaSpitEntity; it goes when it hits.
package net.minecraft;

public class class_1673 extends class_1676 {
    public class_1673(class_1299<? extends class_1673> type, class_1937 world) { super(type, world); }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        method_31472();
    }
}
