// Stand-in for Minecraft 1.20.1: ServerPlayerEntity; its chat and action-bar messages reach the console.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public final class_3225 field_13974 = new class_3225();
    public final class_3244 field_13987 = new class_3244(this);
    public final Set<class_3213> bossBars = new LinkedHashSet<>();
    public boolean disconnected;
    private class_2338 spawnPoint;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        this.server = server;
    }

    public class_3218 method_51469() { return (class_3218) method_37908(); }

    @Override
    public void method_43496(class_2561 message) { server.log("[chat] " + message.getString()); }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        server.log((overlay ? "[actionbar] " : "[chat] ") + message.getString());
    }

    public boolean method_7336(class_1934 gameMode) {
        if (field_13974.gameMode == gameMode) return false;
        field_13974.gameMode = gameMode;
        // Sets only creative mode and flight permission; Minecraft also makes creative and
        // spectator players invulnerable and sets spectators flying.
        method_31549().field_7477 = gameMode == class_1934.field_9220;
        method_31549().field_7478 = gameMode == class_1934.field_9220 || gameMode == class_1934.field_9219;
        return true;
    }

    @Override
    public boolean method_7337() { return field_13974.gameMode == class_1934.field_9220; }

    @Override
    public boolean method_7325() { return field_13974.gameMode == class_1934.field_9219; }

    public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) {
        // Keeps only the position; Minecraft also keeps the dimension, angle and forced flag.
        this.spawnPoint = pos;
    }

    // moveToWorld: a player goes over himself
    @Override
    public class_1297 method_5731(class_3218 destination) {
        method_51469().removePlayer(this);
        method_51502(destination);
        destination.addPlayer(this);
        return this;
    }
}
