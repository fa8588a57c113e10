// Stand-in for Minecraft 1.20.1: ServerWorld: it ticks its entities, takes the removed out at the end of the tick, counts sounds and particles.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final class_26 persistentStateManager = new class_26();
    public int clearWeatherTime;
    public int rainTime;
    public boolean raining;
    public boolean thundering;

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() { return server; }

    @Override
    public List<class_3222> method_18456() { return players; }

    // spawnEntity: the entity gets its number, joins the world, and every player here starts tracking it
    @Override
    public boolean method_8649(class_1297 entity) {
        if (entities.contains(entity)) return false;
        entity.method_5838(server.nextEntityId());
        entity.method_51502(this);
        entities.add(entity);
        for (class_3222 player : players) entity.method_5837(player);
        return true;
    }

    // A player joins this world and starts tracking what is in it
    public void addPlayer(class_3222 player) {
        method_8649(player);
        players.add(player);
        for (class_1297 e : entities) if (e != player) e.method_5837(player);
    }

    public void removePlayer(class_3222 player) {
        for (class_1297 e : entities) if (e != player) e.method_5742(player);
        players.remove(player);
        entities.remove(player);
    }

    public Iterable<class_1297> method_27909() { return new ArrayList<>(entities); }

    // tick: time, each entity, then the removed go; END_WORLD_TICK follows
    public void tick() {
        time++;
        timeOfDay++;
        for (class_1297 e : new ArrayList<>(entities)) {
            if (!e.method_31481()) e.method_5773();
        }
        for (class_1297 e : new ArrayList<>(entities)) {
            if (!e.method_31481()) continue;
            entities.remove(e);
            players.remove(e);
            for (class_3222 player : players) e.method_5742(player);
        }
        ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
    }

    public boolean method_37118(class_2338 pos) { return true; }

    public class_26 method_17983() { return persistentStateManager; }

    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }

    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearDuration;
        this.rainTime = rainDuration;
        this.raining = raining;
        this.thundering = thundering;
    }

    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Sends nothing and returns the count asked for; Minecraft's ServerWorld sends the
        // particles to nearby players and returns how many got them.
        server.count(particle.method_10295().id.toString(), Math.max(count, 1));
        return count;
    }

    @Override
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Only counts the sound's id; Minecraft sends the sound to the players near it.
        server.count(sound.id.toString(), 1);
    }
}
