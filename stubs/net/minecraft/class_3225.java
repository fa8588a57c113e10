// Stand-in for Minecraft 1.20.1: ServerPlayerInteractionManager, which keeps the player's game mode.
package net.minecraft;

public class class_3225 {
    class_1934 gameMode = class_1934.field_9215;

    public class_1934 method_14257() { return gameMode; }
}
