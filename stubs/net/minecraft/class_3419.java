// Stand-in for Minecraft 1.20.1: SoundCategory.
package net.minecraft;

public enum class_3419 {
    field_15256, // AMBIENT
    field_15248, // PLAYERS
    field_15251  // HOSTILE
}
