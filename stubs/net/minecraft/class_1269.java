// Stand-in for Minecraft 1.20.1: ActionResult.
package net.minecraft;

public enum class_1269 {
    field_5812, // SUCCESS
    field_5811, // PASS
    field_5814, // FAIL
    field_21466; // CONSUME

    public static class_1269 method_29236(boolean swingHand) { return swingHand ? field_5812 : field_21466; }
}
