// Stand-in for Minecraft 1.20.1: ArmorMaterials, with each material's durability multiplier.
package net.minecraft;

public enum class_1740 {
    field_7895(7); // GOLD

    final int durabilityMultiplier;

    class_1740(int durabilityMultiplier) { this.durabilityMultiplier = durabilityMultiplier; }
}
