// Stand-in for Minecraft 1.20.1: Direction, the six faces of a block.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), // DOWN
    field_11036(0, 1, 0),  // UP
    field_11043(0, 0, -1), // NORTH
    field_11035(0, 0, 1),  // SOUTH
    field_11039(-1, 0, 0), // WEST
    field_11034(1, 0, 0);  // EAST

    final int dx;
    final int dy;
    final int dz;

    class_2350(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    // The horizontal facing of a yaw, as the game reads it (0 = south, 90 = west)
    static class_2350 fromYaw(double yaw) {
        class_2350[] horizontal = {field_11035, field_11039, field_11043, field_11034};
        return horizontal[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }
}
