// Stand-in for Minecraft 1.20.1: ArmorMaterials.
package net.minecraft;

public enum class_1740 {
    field_7895 // GOLD
}
