// Stand-in for Minecraft 1.20.1: World: a flat world of set blocks over the default layers, its entities and its time.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = new class_5321<>(new class_2960("overworld"));
    public static final class_5321<class_1937> field_25180 = new class_5321<>(new class_2960("the_nether"));
    public static final class_5321<class_1937> field_25181 = new class_5321<>(new class_2960("the_end"));

    // Set blocks, 16x16x16 to a section, each cell an index in the palette (0: never set)
    private static final List<class_2680> PALETTE = new ArrayList<>(List.of(class_2246.field_10124.method_9564()));
    private static final Map<class_2680, Short> PALETTE_IDS = new IdentityHashMap<>();
    private final Map<Long, short[]> sections = new HashMap<>();
    private final Map<Long, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_5321<class_1937> key;
    private final class_8109 damageSources = new class_8109();
    // A world the console joins has run for a day already
    protected long time = 24000;
    protected long timeOfDay = 24000;

    public final class_5819 field_9229 = class_5819.method_43049(new java.util.Random().nextLong());
    public final boolean field_9236;

    protected class_1937(class_5321<class_1937> key, boolean isClient) {
        this.key = key;
        this.field_9236 = isClient;
    }

    public class_5321<class_1937> method_27983() { return key; }

    @Override
    public boolean method_8608() { return field_9236; }

    public class_8109 method_48963() { return damageSources; }

    public long method_8510() { return time; }

    public long method_8532() { return timeOfDay; }

    public class_2338 method_43126() { return new class_2338(0, 64, 0); }

    // ===== blocks =====
    @Override
    public int method_31600() { return 320; }

    /**
     * Every world gets the overworld's range of -64 to 320, whatever its key, whereas Minecraft's
     * nether and end run from 0 to 256.
     */
    @Override
    public int method_31607() { return -64; }

    private static long sectionKey(int x, int y, int z) { return new class_2338(x >> 4, y >> 4, z >> 4).method_10063(); }

    private static int cell(int x, int y, int z) { return (y & 15) << 8 | (z & 15) << 4 | (x & 15); }

    // The flat world's layers, where nothing was set
    private static class_2680 flat(int y) {
        if (y == -64) return class_2246.field_9987.method_9564();
        if (y >= -63 && y <= 59) return class_2246.field_10340.method_9564();
        if (y >= 60 && y <= 62) return class_2246.field_10566.method_9564();
        if (y == 63) return class_2246.field_10219.method_9564();
        return class_2246.field_10124.method_9564();
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        int x = pos.method_10263(), y = pos.method_10264(), z = pos.method_10260();
        short[] section = sections.get(sectionKey(x, y, z));
        short id = section == null ? 0 : section[cell(x, y, z)];
        return id == 0 ? flat(y) : PALETTE.get(id);
    }

    public boolean method_8477(class_2338 pos) { return pos.method_10264() >= method_31607() && pos.method_10264() < method_31600(); }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        // The flags are ignored, so no neighbour or shape updates follow as they would in
        // Minecraft.
        if (!method_8477(pos) || method_8320(pos) == state) return false;
        int x = pos.method_10263(), y = pos.method_10264(), z = pos.method_10260();
        short id = PALETTE_IDS.computeIfAbsent(state, s -> {
            PALETTE.add(s);
            return (short) (PALETTE.size() - 1);
        });
        sections.computeIfAbsent(sectionKey(x, y, z), k -> new short[4096])[cell(x, y, z)] = id;
        blockEntities.remove(pos.method_10063());
        class_2586 blockEntity = state.method_26204().method_10123(pos, state);
        if (blockEntity != null) blockEntities.put(pos.method_10063(), blockEntity);
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }

    @Override
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos.method_10063()); }

    @Override
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        // The heightmap type is ignored and any non-air block counts, whereas each of Minecraft's
        // types counts only some blocks.
        for (int y = method_31600() - 1; y >= method_31607(); y--) {
            if (!method_8320(new class_2338(x, y, z)).method_26215()) return y + 1;
        }
        return method_31607();
    }

    // raycast: walk the segment in small steps; the first non-air block is the hit
    @Override
    public class_3965 method_17742(class_3959 context) {
        // Unlike Minecraft's exact block-by-block trace, this samples points 0.05 apart, takes
        // every non-air block as a full cube and ignores the context's shape and fluid options.
        class_243 from = context.start, delta = context.end.method_1020(from);
        int steps = Math.max(1, (int) Math.ceil(delta.method_1033() / 0.05));
        class_2338 previous = class_2338.method_49638(from);
        for (int i = 0; i <= steps; i++) {
            class_243 at = from.method_1019(delta.method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49638(at);
            if (!method_8320(pos).method_26215()) return new class_3965(at, face(previous, pos, delta), pos, false);
            previous = pos;
        }
        class_2338 end = class_2338.method_49638(context.end);
        return class_3965.method_17778(context.end, face(end, end, delta), end);
    }

    // The face a ray comes through, from the block before the hit (else against the ray's main direction)
    private static class_2350 face(class_2338 previous, class_2338 pos, class_243 delta) {
        int dx = previous.method_10263() - pos.method_10263(), dy = previous.method_10264() - pos.method_10264(), dz = previous.method_10260() - pos.method_10260();
        if (dx == 0 && dy == 0 && dz == 0) {
            double ax = Math.abs(delta.field_1352), ay = Math.abs(delta.field_1351), az = Math.abs(delta.field_1350);
            if (ay >= ax && ay >= az) return delta.field_1351 > 0 ? class_2350.field_11033 : class_2350.field_11036;
            if (ax >= az) return delta.field_1352 > 0 ? class_2350.field_11039 : class_2350.field_11034;
            return delta.field_1350 > 0 ? class_2350.field_11043 : class_2350.field_11035;
        }
        if (dy != 0) return dy > 0 ? class_2350.field_11036 : class_2350.field_11033;
        if (dx != 0) return dx > 0 ? class_2350.field_11034 : class_2350.field_11039;
        return dz > 0 ? class_2350.field_11035 : class_2350.field_11043;
    }

    // ===== entities =====
    public List<class_1297> entities() { return entities; }

    @Override
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e != except && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(e)) found.add(e);
        }
        return found;
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (entityClass.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(entityClass.cast(e))) {
                found.add(entityClass.cast(e));
            }
        }
        return found;
    }

    // ===== explosions, sounds, particles =====
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        class_1927 explosion = new class_1927(this, entity, x, y, z, power, sourceType);
        explosion.method_8348();
        explosion.method_8350(true);
        return explosion;
    }

    /**
     * Empty in this stub, so no sound is played, unlike Minecraft.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    /**
     * Empty in this stub, so no particle is spawned.
     */
    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    @Override
    public MinecraftServer method_8503() { return null; }

    public enum class_7867 {
        field_40888, // NONE
        field_40889, // BLOCK
        field_40890, // MOB
        field_40891  // TNT
    }
}
