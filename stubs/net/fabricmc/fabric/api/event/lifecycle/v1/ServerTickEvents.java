// Stand-in for Fabric API: the end of each world's tick and of each server tick.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>(EndWorldTick.class, listeners -> world -> {
        for (EndWorldTick listener : listeners) listener.onEndTick(world);
    });

    public static final Event<EndTick> END_SERVER_TICK = new Event<>(EndTick.class, listeners -> server -> {
        for (EndTick listener : listeners) listener.onEndTick(server);
    });

    public interface EndWorldTick {
        void onEndTick(class_3218 world);
    }

    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }
}
