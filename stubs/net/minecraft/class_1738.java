// Stand-in for Minecraft 1.20.1: ArmorItem, worn in the slot of its type, with its material's durability.
package net.minecraft;

public class class_1738 extends class_1792 {
    protected final class_8051 type;

    public class_1738(class_1740 material, class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_7889(1).method_7898(11 * material.durabilityMultiplier)); // a helmet's base durability is 11
        this.type = type;
    }

    public enum class_8051 {
        field_41934 // HELMET
    }
}
