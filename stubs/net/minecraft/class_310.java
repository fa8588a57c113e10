// Stand-in for Minecraft 1.20.1: MinecraftClient, the console's client, with the integrated server and its player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final MinecraftServer server;
    public final class_3222 field_1724;

    public class_310(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_1724 = player;
        instance = this;
    }

    // getInstance
    public static class_310 method_1551() { return instance; }
}
