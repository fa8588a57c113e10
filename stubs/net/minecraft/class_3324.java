// Stand-in for Minecraft 1.20.1: PlayerManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) { this.server = server; }

    public List<class_3222> method_14571() { return players; }

    /**
     * Only logs the text; Minecraft sends it to each player.
     */
    public void method_43514(class_2561 message, boolean overlay) { server.log("[broadcast] " + message.getString()); }
}
