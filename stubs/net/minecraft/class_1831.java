// Stand-in for Minecraft 1.20.1: ToolItem, an item of a tool material.
package net.minecraft;

public class class_1831 extends class_1792 {
    protected final class_1834 material;

    public class_1831(class_1834 material, class_1792.class_1793 settings) {
        super(settings.method_7889(1).method_7898(material.durability));
        this.material = material;
    }
}
