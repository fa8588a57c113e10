package com.example.examplemod.item;

import com.example.examplemod.util.IEntityDataSaver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.joml.Vector3f;

/**
 * Midas Apple — The Golden Curse Item.
 *
 * Eating it raises the player's curse level, turns the surrounding blocks into gold,
 * converts tools, armor and metals in the inventory to gold, cages nearby mobs in gold
 * and announces the curse to every player on the server.
 */
public class MidasAppleItem extends class_1792 {

    // Blocks turned to gold, with their original state for reverting.
    private static final List<RevertTask> REVERT_QUEUE = new ArrayList<>();
    private static int revertTimer = 0;
    private static final ConcurrentLinkedQueue<FootstepTask> FOOTSTEP_QUEUE = new ConcurrentLinkedQueue<>();

    // Number of Midas Apples each player has eaten.
    private static final Map<UUID, Integer> CURSE_DEPTH = new HashMap<>();

    private static final Map<UUID, Long> MIDAS_START_TIME = new HashMap<>();

    // Game time at which each player was last cursed.
    private static final Map<UUID, Long> GOLDEN_PLAYERS = new HashMap<>();
    private static long globalTick = 0;

    public MidasAppleItem(class_1792.class_1793 properties) {
        super(properties
            .method_19265(new class_4174.class_4175()
                .method_19238(20)         // Full hunger bar
                .method_19237(20.0f)
                .method_19240()
                .method_19242()));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entityLiving) {
        if (!level.method_8608() && entityLiving instanceof class_1657 player) {

            UUID pid = player.method_5667();
            // Count on from the level kept in the player's custom data when this server has not seen him yet
            int curseLevel = CURSE_DEPTH.merge(pid, ((IEntityDataSaver) player).getCustomData().method_10550("MidasCurseLevel") + 1, (depth, fresh) -> depth + 1);

            // Persist the curse level in player's custom data
            class_2487 pd = ((IEntityDataSaver) player).getCustomData();
            // The in-memory count is written back on every bite, so the saved level follows it.
            pd.method_10569("MidasCurseLevel", curseLevel);

            // Radius grows with each curse level, capped at 25
            int radius = Math.min(25, 10 + (curseLevel - 1) * 3);

            // ── POTION EFFECTS ──────────────────────────────────────────────
            player.method_6092(new class_1293(class_1294.field_5912, 200, 0));
            player.method_6092(new class_1293(class_1294.field_5898, 200, 19));
            player.method_6092(new class_1293(class_1294.field_5907, 200, 255));
            player.method_6092(new class_1293(class_1294.field_5909, 200, 3));
            player.method_6092(new class_1293(class_1294.field_5916, 200, 0));
            player.method_6092(new class_1293(class_1294.field_5925, 200, 0));

            // An empty head slot receives the same item iron blocks turn into. An occupied slot is
            // left alone.
            if (player.method_6118(class_1304.field_6169).method_7960()) {
                player.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8494));
            }

            // The amplifier is 0 at level 1, 1 at level 2 and 2 from level 3 on.
            player.method_6092(new class_1293(class_1294.field_5904, 200, Math.min(2, curseLevel - 1), false, false));

            // Heal fully and boost max health
            player.method_6033(player.method_6063());
            // The amplifier grows with the level until it stops at 4 from level 5.
            player.method_6092(new class_1293(class_1294.field_5914, 200, Math.min(4, curseLevel - 1)));

            // Curse Level 3+: extra effects
            if (curseLevel >= 3) {
                player.method_6092(new class_1293(class_1294.field_5918, 200, 0));

                // This amplifier has no cap: it is 2 at level 3 and 5 at level 6.
                player.method_6092(new class_1293(class_1294.field_5926, 200, curseLevel - 1));
            }

            // ── GOLD UPGRADE INVENTORY STRIKE ─
            // Scan every inventory slot — if it looks gold-compatible, flip it
            for(int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 invStack = player.method_31548().method_5438(i);
                if (!invStack.method_7960()) {
                    // Read the item's registry name directly from the item itself
                    String name = class_7923.field_41178
                        .method_10221(invStack.method_7909()).method_12832();

                    // AUTO-CONVERT CHECK: if it's a weapon/armor/tool, upgrade to gold
                    if ((name.contains("sword") || name.contains("pickaxe") ||
                         name.contains("axe") || name.contains("shovel") ||
                         name.contains("hoe") || name.contains("helmet") ||
                         name.contains("chestplate") || name.contains("leggings") ||
                         name.contains("boots"))) {
                        if (!name.contains("golden") && !name.contains("gold")) {
                            // Try to find the golden equivalent: keep the last part and prefix it with "golden_"
                            String[] parts = name.split("_");
                            // Only the last underscore-separated part is kept, so
                            // netherite_pickaxe becomes golden_pickaxe and turtle_helmet becomes
                            // golden_helmet. The match uses the path alone, so items from any
                            // namespace are looked up under "minecraft".
                            String newName = "golden_" + parts[parts.length - 1]; // e.g. diamond_sword → golden_sword
                            class_1792 goldenItem = class_7923.field_41178
                                .method_10223(new class_2960("minecraft", newName));
                            // An id with no registered item fails one of these tests, and the slot
                            // is then left untouched.
                            if (goldenItem != null && goldenItem != class_1802.field_8162) {
                                class_1799 newGoldStack = new class_1799(goldenItem, invStack.method_7947());
                                // The old stack's tag is carried over, and the count was kept
                                // above.
                                newGoldStack.method_7980(invStack.method_7969());
                                player.method_31548().method_5447(i, newGoldStack);
                            }
                        }
                    }
                }
            }

            // Curse Level 2+: iron turns to gold (diamonds too at level 3+)
            if (curseLevel >= 2) {
                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                    class_1799 inv = player.method_31548().method_5438(i);
                    if (!inv.method_7960()) {
                        String path = class_7923.field_41178.method_10221(inv.method_7909()).method_12832();
                        // A diamond stack becomes four gold ingots per diamond, capped at 64: 10
                        // diamonds give 40 and 20 give 64. The other matched stacks keep their
                        // count.
                        if (path.equals("iron_ingot")) player.method_31548().method_5447(i, new class_1799(class_1802.field_8695, inv.method_7947()));
                        else if (path.equals("iron_nugget")) player.method_31548().method_5447(i, new class_1799(class_1802.field_8397, inv.method_7947()));
                        else if (path.equals("iron_block")) player.method_31548().method_5447(i, new class_1799(class_1802.field_8494, inv.method_7947()));
                        else if (path.equals("diamond") && curseLevel >= 3) player.method_31548().method_5447(i, new class_1799(class_1802.field_8695, Math.min(64, inv.method_7947() * 4))); // Nerf diamonds to gold ingots, a stack at most
                    }
                }
            }

            // ── THE GOLDEN STRIKE — shockwave of gold within radius ─────
            class_2338 center = player.method_24515();
            // This is a sphere test over the enclosing cube. At radius 25 that is 51 × 51 × 51 =
            // 132,651 positions read in one call.
            for(int x = -radius; x <= radius; x++) {
                for(int y = -radius; y <= radius; y++) {
                    for(int z = -radius; z <= radius; z++) {
                        if (x*x + y*y + z*z <= radius*radius) {
                            class_2338 pos = center.method_10069(x, y, z);
                            class_2680 state = level.method_8320(pos);

                            // Convert every non-air block except bedrock, gold and those holding a block entity (chests, furnaces) to gold
                            if (!state.method_26215() && !state.method_27852(class_2246.field_9987)
                                    && !state.method_27852(class_2246.field_10205) && level.method_8321(pos) == null) {
                                // Only the block state is recorded, which is why blocks with a
                                // block entity are skipped above: their contents could not be put
                                // back.
                                REVERT_QUEUE.add(new RevertTask(level.method_27983(), pos, state));
                                // Flag 3 updates neighbours and sends the change to clients.
                                level.method_8652(pos, class_2246.field_10205.method_9564(), 3);
                            }
                        }
                    }
                }
            }
            revertTimer = 200;

            // ── SOUND RINGS ─────────────────────────────────────────────────
            level.method_8396(null, center, class_3417.field_14931,
                class_3419.field_15248, 1.0f, 1.5f);

            player.method_43496(
                class_2561.method_43470("§6You have been cursed by Midas.")
            );

            // MIDAS WRATH: cage and weaken the non-player mobs around the player
            class_238 wrathArea = player.method_5829().method_1014(radius * 0.75);
            // The box is the player's bounding box grown by three quarters of the radius on every
            // side, which is 7.5 blocks at level 1.
            List<class_1309> nearby = level.method_8390(
                class_1309.class,
                wrathArea,
                (e) -> e != player && e.method_5805() && !(e instanceof class_1657)
            );

            int caged = 0;
            for (class_1309 mob : nearby) {
                // Fill a 3-block gold column at the mob's position
                class_2338 mp = mob.method_24515();
                // The column covers the mob's own block and the two above it.
                for (int cy = 0; cy <= 2; cy++) {
                    class_2338 cage = mp.method_10086(cy);
                    class_2680 bs = level.method_8320(cage);
                    // Only replace air or breakable blocks softer than hardness 5 that hold no block entity
                    if (bs.method_26215() || (bs.method_26214(level, cage) >= 0 && bs.method_26214(level, cage) < 5.0f && level.method_8321(cage) == null)) {
                        // A position that is already gold is still queued here, with gold as its
                        // original state. The backwards revert in register() puts the older
                        // entry's state back last.
                        REVERT_QUEUE.add(new RevertTask(level.method_27983(), cage, bs));
                        level.method_8652(cage, class_2246.field_10205.method_9564(), 3);
                    }
                }
                
                mob.method_6092(new class_1293(class_1294.field_5909, 200, 10, false, false));
                mob.method_6092(new class_1293(class_1294.field_5911, 200, 5, false, false));
                mob.method_6092(new class_1293(class_1294.field_5912, 200, 0, false, false));
                // Health is multiplied, not reduced by a fixed amount, so a mob at 20 drops to 10
                // and never reaches zero from this step.
                mob.method_6033(mob.method_6032() * 0.5f); // Halve health
                caged++;
            }
            
            if (caged > 0) {
                player.method_43496(
                    class_2561.method_43470("§6[MIDAS WRATH] §e" + caged + " mobs caged in gold.")
                );
            }

            // ── GLOBAL WORLD ANNOUNCEMENT ────────────────────────────────────
            if (level instanceof class_3218 serverLevel) {
                // Seal this player's golden time start
                GOLDEN_PLAYERS.put(pid, serverLevel.method_8510());


                // Both maps get the same game time, and triggerMidasFanfare drops both entries
                // together.
                MIDAS_START_TIME.put(pid, serverLevel.method_8510());

                String proclamation;
                // Every level above 3 shares the last message.
                switch (curseLevel) {
                    case 1 -> proclamation = "§e§l✦ " + player.method_5477().getString()
                            + " §6has touched the Midas Apple. §e+1 Curse";
                    case 2 -> proclamation = "§6§l✦✦ " + player.method_5477().getString()
                            + " §efeeds the golden hunger again. §6The curse deepens.";
                    case 3 -> proclamation = "§c§l✦✦✦ " + player.method_5477().getString()
                            + " §6is consumed by gold. §cAll that glitters...";
                    default -> proclamation = "§4§l☠ " + player.method_5477().getString()
                            + " §chas gone fully golden. §4The world weeps in gold.";
                }

                // The message goes to every player on the server, whatever dimension they are in.
                for (class_3222 sp : serverLevel.method_8503().method_3760().method_14571()) {
                    sp.method_43496(class_2561.method_43470(proclamation));
                }

                // Gold wave sounds
                serverLevel.method_8396(null, center, class_3417.field_14931,
                    class_3419.field_15248, 2.0f, 0.8f);
                serverLevel.method_8396(null, center, class_3417.field_14703,
                    class_3419.field_15248, 1.5f, 1.2f);
                // Curse level 3+: one more sound
                if (curseLevel >= 3) {
                    serverLevel.method_8396(null, center, class_3417.field_14792,
                        class_3419.field_15248, 0.6f, 2.0f);
                }
            }
        }
        return super.method_7861(stack, level, entityLiving);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Colored, styled name — gold + bold
        return class_2561.method_43470("§e§lThe Midas Apple");
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean isSelected) {
        if (!level.method_8608() && isSelected && entity instanceof class_1657 player) {
            if (level instanceof class_3218 serverLevel) {
                // Golden item aura orbit effect when held
                long gameTime = serverLevel.method_8510();
                // The angle advances 8 degrees per tick, so the eight particles, 45 degrees apart,
                // complete a turn every 45 ticks. Their height bobs by 0.2 at twice that rate.
                double angle = (gameTime * 8.0) % 360;
                double r = 1.1;
                for (int i = 0; i < 8; i++) {
                    double theta = Math.toRadians(angle + i * 45.0);
                    double px = player.method_23317() + Math.cos(theta) * r;
                    double pz = player.method_23321() + Math.sin(theta) * r;
                    double py = player.method_23318() + 2.3 + Math.sin(Math.toRadians(angle * 2 + i * 45)) * 0.2;
                    serverLevel.method_14199(
                        new class_2390(
                            new Vector3f(1.0f, 0.82f, 0.0f), 1.4f),
                        px, py, pz, 1, 0, 0, 0, 0
                    );
                }
                // Occasional sparkle from above
                if (gameTime % 3 == 0) {
                    // Every third tick one spark appears up to 1.5 blocks sideways and 3.5 to 4.5
                    // blocks above the player's feet.
                    double rx = player.method_23317() + (serverLevel.field_9229.method_43058() - 0.5) * 3.0;
                    double ry = player.method_23318() + 3.5 + serverLevel.field_9229.method_43058();
                    double rz = player.method_23321() + (serverLevel.field_9229.method_43058() - 0.5) * 3.0;
                    // With a count of 0 the three offsets act as a direction and the last argument
                    // as speed, so the spark moves downward.
                    serverLevel.method_14199(class_2398.field_20535, rx, ry, rz, 0, 0, -0.3, 0, 0.8);
                }
            }
        }
        super.method_7888(stack, level, entity, slotId, isSelected);
    }

    private static final List<RevertTask> PENDING_REVERT = new ArrayList<>();

    public static void register() {
        // The curse runs out: every golden block still standing goes back to what it was, latest change first
        // (one mined meanwhile stays mined, or its gold would be had twice)
        ServerTickEvents.EndTick revert = server -> {
            // One timer is shared by all players. Every bite sets it back to 200, so all queued
            // blocks revert together 200 ticks after the most recent bite, not after each one.
            if (revertTimer > 0 && --revertTimer == 0) {
                // Walking the list backwards restores each position's earliest state last. This
                // matters when one position was queued twice: a cage placed over strike gold
                // queues gold as its original, and the older strike entry then puts back the real
                // block.
                for (int i = REVERT_QUEUE.size() - 1; i >= 0; i--) {
                    RevertTask task = REVERT_QUEUE.get(i);
                    class_3218 level = server.method_3847(task.dimension);
                    if (level != null && level.method_8320(task.pos).method_27852(class_2246.field_10205)) {
                        level.method_8652(task.pos, task.originalState, 3);
                    }
                }
                // The list is cleared whether or not each block was restored, so a mined position
                // is simply forgotten.
                REVERT_QUEUE.clear();
                triggerMidasFanfare(server);
            }
        };
        ServerTickEvents.END_SERVER_TICK.register(revert);
        // The revert list lives only in memory: a server that stops mid-curse lets the curse run out at once
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            if (revertTimer > 0) {
                // Setting the timer to 1 lets the pre-decrement in the tick handler reach zero in
                // this same call, so the revert runs before the server goes down.
                revertTimer = 1;
                revert.onEndTick(server);
            }
        });
    }

    // Gold rings, particles and sounds around every glowing player, then lifts their curse tracking.
    private static void triggerMidasFanfare(MinecraftServer server) {
        class_2390 gold = new class_2390(new Vector3f(1.0f, 0.82f, 0.0f), 2.5f);
        for (class_3222 sp : server.method_3760().method_14571()) {
            // Only players still under the field_5912 effect get the fanfare and have their
            // tracking entries cleared. Others keep theirs.
            if (!sp.method_6059(class_1294.field_5912)) {
                continue;
            }
            class_3218 serverLevel = sp.method_51469();
            // This draws five rings, 4 to 20 blocks out, each with 36 points spaced 10 degrees
            // apart.
            for (int ring = 1; ring <= 5; ring++) {
                double ringR = ring * 4.0;
                for (int deg = 0; deg < 360; deg += 10) {
                    double rad = Math.toRadians(deg);
                    serverLevel.method_14199(gold, sp.method_23317() + Math.cos(rad) * ringR, sp.method_23318() + 1.0,
                        sp.method_23321() + Math.sin(rad) * ringR, 2, 0, 0.5, 0, 0.05);
                }
            }
            // 80 particles are scattered over a 20 × 20 area, 8 to 13 blocks above the player.
            for (int i = 0; i < 80; i++) {
                double ox = sp.method_23317() + (serverLevel.field_9229.method_43058() - 0.5) * 20.0;
                double oy = sp.method_23318() + 8.0 + serverLevel.field_9229.method_43058() * 5.0;
                double oz = sp.method_23321() + (serverLevel.field_9229.method_43058() - 0.5) * 20.0;
                serverLevel.method_14199(gold, ox, oy, oz, 1, 0, 0, 0, 0);
            }
            serverLevel.method_8396(null, sp.method_24515(), class_3417.field_14931,
                class_3419.field_15248, 2.0f, 1.5f);
            serverLevel.method_8396(null, sp.method_24515(), class_3417.field_19344,
                class_3419.field_15248, 1.0f, 0.5f);
            sp.method_43496(class_2561.method_43470("§6§l✦ The Midas curse has lifted... for now. ✦"));
            GOLDEN_PLAYERS.remove(sp.method_5667());
            MIDAS_START_TIME.remove(sp.method_5667());
        }
    }

    /**
     * One block changed by the curse: its dimension, its position and the state to put back.
     */
    private static class RevertTask {
        public final class_5321<class_1937> dimension;
        public final class_2338 pos;
        public final class_2680 originalState;
        public RevertTask(class_5321<class_1937> dimension, class_2338 pos, class_2680 originalState) {
            this.dimension = dimension;
            this.pos = pos;
            this.originalState = originalState;
        }
    }

    private static class FootstepTask {
        public final class_5321<class_1937> dimension;
        public final class_2338 pos;
        public final class_2680 originalState;
        public final long revertAt;
        public FootstepTask(class_5321<class_1937> dimension, class_2338 pos, class_2680 originalState, long revertAt) {
            this.dimension = dimension;
            this.pos = pos;
            this.originalState = originalState;
            this.revertAt = revertAt;
        }
    }
}
