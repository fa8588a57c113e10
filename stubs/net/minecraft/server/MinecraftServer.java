// Stand-in for Minecraft 1.20.1: MinecraftServer: three worlds, the player list, the task queue and the tick; messages, sounds and particles reach the host.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer implements Executor {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Thread thread = Thread.currentThread();
    private volatile boolean running = true;
    private int nextEntityId;
    // What reached the console: messages as they arrive, sounds and particles counted by id
    public final List<String> messages = new ArrayList<>();
    public Consumer<String> console = line -> { };
    public final Map<String, Integer> fx = new TreeMap<>();

    public MinecraftServer() {
        for (class_5321<class_1937> key : List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)) {
            worlds.put(key, new class_3218(this, key));
        }
    }

    public Iterable<class_3218> method_3738() { return worlds.values(); }

    public class_3324 method_3760() { return playerManager; }

    public boolean method_3806() { return running; }

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

    // A task from another thread waits for the next tick; on the server thread it runs at once
    @Override
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) task.run();
        else tasks.add(task);
    }

    /**
     * Only END_SERVER_TICK fires here; Fabric also fires START_SERVER_TICK before the worlds tick.
     */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        for (class_3218 world : worlds.values()) world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    // The loop ends and the server shuts down: SERVER_STOPPING comes first, while the worlds are still there
    public void stop() {
        running = false;
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
    }

    public class_3222 addPlayer(String name, class_3218 world, double x, double y, double z) {
        class_3222 player = new class_3222(this, world, name);
        player.method_5814(x, y, z);
        world.addPlayer(player);
        playerManager.method_14571().add(player);
        return player;
    }

    public int nextEntityId() { return ++nextEntityId; }

    public synchronized void log(String line) {
        messages.add(line);
        console.accept(line);
    }

    public synchronized void count(String id, int n) { fx.merge(id, n, Integer::sum); }
}
