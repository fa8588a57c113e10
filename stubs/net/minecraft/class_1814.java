// Stand-in for Minecraft 1.20.1: Rarity.
package net.minecraft;

public enum class_1814 {
    field_8906, // COMMON
    field_8904  // EPIC
}
