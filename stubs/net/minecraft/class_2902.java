// Stand-in for Minecraft 1.20.1: Heightmap.
package net.minecraft;

public class class_2902 {
    /**
     * Two of the game's six heightmap types.
     */
    public enum class_2903 {
        field_13197, // MOTION_BLOCKING
        field_13203  // MOTION_BLOCKING_NO_LEAVES
    }
}
