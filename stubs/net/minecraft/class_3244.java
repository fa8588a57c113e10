// Stand-in for Minecraft 1.20.1: ServerPlayNetworkHandler; a kick reaches the console.
package net.minecraft;

public class class_3244 {
    private final class_3222 player;

    public class_3244(class_3222 player) { this.player = player; }

    public void method_14367(class_2561 reason) {
        player.disconnected = true;
        player.server.log("[kick] " + reason.getString());
    }
}
