/*
 * Gives one sword several cold effects that share static state: melee hits freeze and encase the
 * target, a swing fires 50 projectiles, use builds an ice dome of radius 40 with spikes, and
 * sneak-use shatters frozen entities. Every block state the dome replaces is saved in
 * DOMAIN_BLOCKS, and every container's stacks are saved in DOMAIN_CONTENTS. collapseDomain writes
 * all of it back into domainLevel when the 400-tick timer ends, when the server stops, when the
 * dome is cast again, or after a shatter. The timer and shutdown hooks work only after register()
 * has been called. Because the state is static, at most one dome exists for all copies of the
 * item. While held, the sword removes nearby projectiles and pulls living entities into an orbit.
 */
package com.example.examplemod.item;

import com.example.examplemod.entity.UniversalProjectileEntity;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class ZeroHealthSwordItem extends class_1829 {
    /**
     * Maps each position the dome or spikes changed to the state it had before, so the first
     * recorded state is the one restored.
     */
    private static final Map<class_2338, class_2680> DOMAIN_BLOCKS = new ConcurrentHashMap<>();
    /**
     * Holds the stacks taken out of containers at positions also in DOMAIN_BLOCKS.
     */
    private static final Map<class_2338, class_1799[]> DOMAIN_CONTENTS = new ConcurrentHashMap<>();
    /**
     * Ticks left before the dome melts; 0 means no timer is running.
     */
    private static int domainTicks = 0;
    /**
     * World the saved positions belong to; null when no dome is standing.
     */
    private static class_3218 domainLevel = null;

    public ZeroHealthSwordItem(class_1792.class_1793 properties) {
        // Passes zero attack damage and a zero attack speed value to the sword constructor.
        super(class_1834.field_22033, 0, 0.0f, properties.method_24359());
    }

    public boolean isDamageableItem(class_1799 stack) {
        return false;
    }

    public boolean method_7870(class_1799 stack) {
        return false;
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470("Absolute Zero").method_27695(class_124.field_1075, class_124.field_1067);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 isAdvanced) {
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§7When in Main Hand:"));
        tooltip.add(class_2561.method_43470("§b 0 Kelvin Attack Damage"));
        tooltip.add(class_2561.method_43470("§b 0 Kelvin Attack Speed"));
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§8§o\"The Heat Death of the Universe.\""));
        tooltip.add(class_2561.method_43470("§b> Melee: Impale & Flash Freeze"));
        tooltip.add(class_2561.method_43470("§b> Left Click: Hailstorm Shotgun (50 Projectiles)"));
        tooltip.add(class_2561.method_43470("§3> Right Click: Domain Expansion (Ice Prison)"));
        tooltip.add(class_2561.method_43470("§3> Sneak + Right Click: Shatter Reality"));
        tooltip.add(class_2561.method_43470("§f> Passive: Frozen Orbit & Absolute Immunity"));
        super.method_7851(stack, level, tooltip, isAdvanced);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (!target.method_37908().method_8608()) {
            if (target.method_37908() instanceof class_3218 level) {
                // Freezes the target for 800 ticks and applies a status effect at amplifier 255
                // for the same time.
                target.method_32317(800);
                target.method_6092(new class_1293(class_1294.field_5909, 800, 255, false, false, false));
                class_2338 center = target.method_24515();
                // Fills the four blocks from the target's feet upward, leaving any solid block in
                // that column untouched.
                for (int y = 0; y <= 3; y++) {
                    class_2338 pos = center.method_10069(0, y, 0); // Upwards
                    if (level.method_8320(pos).method_26215() || level.method_8320(pos).method_45474()) { // Check for air or replaceable
                        level.method_8652(pos, class_2246.field_10225.method_9564(), 3);
                    }
                }

                // Moves the target onto the column, centered on the block and three blocks above
                // its base.
                target.method_5859(center.method_10263() + 0.5, center.method_10264() + 3.0, center.method_10260() + 0.5);
                level.method_8396(null, center, class_3417.field_27853, class_3419.field_15248, 3.0f, 0.1f);
            }
        }
        return super.method_7873(stack, target, attacker);
    }

    private static void shatterVictim(class_3218 level, class_1309 target) {
        class_243 pos = target.method_19538();
        level.method_14199(class_2398.field_28013, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, 500, 1.0, 2.0, 1.0, 0.5);
        level.method_14199(class_2398.field_11230, pos.field_1352, pos.field_1351 + 1.0, pos.field_1350, 200, 1.0, 2.0, 1.0, 0.2);
        level.method_8396(null, target.method_24515(), class_3417.field_15081, class_3419.field_15248, 5.0f, 0.1f);
        // The explosion is set off before the block is placed at the target's feet, so the block
        // is not caught in it.
        level.method_8437(null, pos.field_1352, pos.field_1351, pos.field_1350, 5.0f, class_1937.class_7867.field_40888);
        level.method_8652(target.method_24515(), class_2246.field_10384.method_9564(), 3);

        // A player dies the normal way; anything else is discarded, and if that fails, its health is set to zero
        try {
            // The target is removed even when the surrounding effects fail, through the catch
            // below.
            if (target instanceof class_1657) target.method_5768();
            else target.method_31472();
        } catch (Throwable ignored) {
            target.method_6033(0);
        }
    }

    /**
     * Acts only on the server and only for a player, and returns false in every case.
     */
    public boolean onEntitySwing(class_1799 stack, class_1309 entity) {
        if(!entity.method_37908().method_8608() && entity instanceof class_1657 player) {
            fireHailstorm((class_3218) player.method_37908(), player);
        }
        return false;
    }

    private static void fireHailstorm(class_3218 level, class_1657 player) {
        long currentTime = level.method_8510();
        // The cooldown is kept on the main-hand stack's tag; a missing key reads as 0.
        long lastAttack = player.method_6047().method_7948().method_10537("LastSpearTime");
        // A minimum of 10 ticks is needed between volleys.
        if(currentTime - lastAttack < 10) return;

        player.method_6047().method_7948().method_10544("LastSpearTime", currentTime);
        level.method_8396(null, player.method_24515(), class_3417.field_14745, class_3419.field_15248, 5.0f, 0.1f);

        Random rand = new Random();
        for(int i=0; i<50; i++) {
            UniversalProjectileEntity shard = new UniversalProjectileEntity(level, player, 4);
            // Spread
            float spread = 45.0f;
            // Each offset is uniform in -22.5 to 22.5 degrees, so shards fill a 45-degree cone
            // around the view.
            float pitchOffset = (rand.nextFloat() - 0.5f) * spread;
            float yawOffset = (rand.nextFloat() - 0.5f) * spread;

            // Speed 3 with zero divergence, so all of the scatter comes from the random offsets.
            shard.method_24919(player, player.method_36455() + pitchOffset, player.method_36454() + yawOffset, 0.0f, 3.0f, 0.0f);
            level.method_8649(shard);
        }
    }

    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!level.method_8608()) {
            if (level instanceof class_3218 serverLevel) {
                long currentTime = serverLevel.method_8510();
                long lastUse = stack.method_7948().method_10537("LastUseTime");
                // Uses within 20 ticks of the last one fail without changing anything, and the
                // time stamp is not updated.
                if (currentTime - lastUse < 20) return class_1271.method_22430(stack);
                stack.method_7948().method_10544("LastUseTime", currentTime);

                if (player.method_5715()) { // Shatter Reality Logic
                    serverLevel.method_8396(null, player.method_24515(), class_3417.field_15136, class_3419.field_15248, 10.0f, 0.5f);
                    int count = 0;
                    // Searches a box that reaches 100 blocks beyond the player's bounding box on
                    // each side.
                    List<class_1309> entities = serverLevel.method_18467(class_1309.class, player.method_5829().method_1014(100));
                    for(class_1309 e : entities) {
                        if (e == player) continue;
                        // Only entities that are still frozen shatter; melee hits, the dome and
                        // the orbit all give them freeze time.
                        if (e.method_32312() > 0) {
                            shatterVictim(serverLevel, e);
                            count++;
                        }
                    }
                    player.method_43496(class_2561.method_43470("§bShattered " + count + " entities in reality."));
                    // Melts any standing dome after the shatter.
                    collapseDomain();
                } else {
                     // Melts the old dome first, so the new snapshot records the real world blocks
                     // and not ice left from the previous dome.
                     if(domainTicks > 0) {
                        collapseDomain();
                     }

                    class_2338 center = player.method_24515();
                    int radius = 40;

                    // Build Ice Dome
                    for (int x = -radius; x <= radius; x++) {
                        for (int y = -radius; y <= radius; y++) {
                            for (int z = -radius; z <= radius; z++) {
                                double distSq = (double) x * x + (double) y * y + (double) z * z;

                                // Keeps a shell about one block thick: (39,0,0) gives 1521 and
                                // (28,28,0) gives 1568, both inside, while (38,0,0) gives 1444 and
                                // is left out.
                                if (distSq >= (radius - 1) * (radius - 1) && distSq <= radius * radius) {
                                    class_2338 pos = center.method_10069(x, y, z);
                                    class_2680 currentState = serverLevel.method_8320(pos);

                                    // The block in class_2246.field_9987 is never replaced or
                                    // saved.
                                    if (currentState.method_26204() == class_2246.field_9987) continue;
                                    if (DOMAIN_BLOCKS.containsKey(pos)) continue;

                                    DOMAIN_BLOCKS.put(pos, currentState);
                                    // Contents are taken out before the block is overwritten, so
                                    // the stacks stay in the map until the collapse puts them
                                    // back.
                                    if (serverLevel.method_8321(pos) instanceof class_1263 container) DOMAIN_CONTENTS.put(pos, takeContents(container));

                                    // About 20% of shell blocks get one kind of ice and the rest
                                    // the other.
                                    class_2248 blockToPlace = serverLevel.field_9229.method_43057() < 0.2f ? class_2246.field_27115 : class_2246.field_10384;
                                    serverLevel.method_8652(pos, blockToPlace.method_9564(), 2);
                                }
                            }
                        }
                    }

                    // Build Spikes
                    for (int i = 0; i < 100; i++) {
                        // Spike columns land at offsets from -30 to 29 on each horizontal axis.
                        int sx = center.method_10263() + serverLevel.field_9229.method_43048(60) - 30;
                        int sz = center.method_10260() + serverLevel.field_9229.method_43048(60) - 30;
                        // Starts from the heightmap's top Y, which may be the top of the dome.
                        int sy = serverLevel.method_8624(class_2902.class_2903.field_13197, sx, sz);
                        // The dome is no ground: go down through it to the first block that stood there before
                        while (sy > serverLevel.method_31607() && DOMAIN_BLOCKS.getOrDefault(new class_2338(sx, sy - 1, sz),
                                serverLevel.method_8320(new class_2338(sx, sy - 1, sz))).method_26215()) {
                            sy--;
                        }

                        class_2338 base = new class_2338(sx, sy, sz);
                        // Spikes are 10 to 29 blocks tall.
                        int height = 10 + serverLevel.field_9229.method_43048(20);

                        for(int h=0; h<height; h++) {
                            class_2338 pos = base.method_10069(0, h, 0);
                            class_2680 currentState = serverLevel.method_8320(pos);

                            if (currentState.method_26204() == class_2246.field_9987) continue;
                            // Where a spike crosses the dome, the state saved first is kept, so
                            // the original block comes back.
                            if (DOMAIN_BLOCKS.containsKey(pos)) continue;

                            DOMAIN_BLOCKS.put(pos, currentState);
                            if (serverLevel.method_8321(pos) instanceof class_1263 container) DOMAIN_CONTENTS.put(pos, takeContents(container));
                            serverLevel.method_8652(pos, class_2246.field_10225.method_9564(), 2);
                        }
                    }

                    // Inflict effects on nearby entities other than the player
                    class_238 area = player.method_5829().method_1014(radius);
                    // Covers living entities within 40 blocks of the player's box, other than the
                    // player and anything dead.
                    List<class_1309> affected = serverLevel.method_8390(class_1309.class, area, e -> e != player && e.method_5805());
                    for(class_1309 e : affected) {
                        if (e instanceof class_1657 p) {
                            // Players in creative mode are spared.
                            if (p.method_7337()) continue;
                        }
                        e.method_32317(800);
                        e.method_6092(new class_1293(class_1294.field_38092, 400, 1, false, false));
                        e.method_6092(new class_1293(class_1294.field_5909, 400, 255, false, false));
                    }

                    // Sets rain and thunder for 6000 ticks.
                    serverLevel.method_27910(0, 6000, true, true);

                    // Every player in this world gets the message and hears the sound at their own
                    // position.
                    for(class_3222 p : serverLevel.method_18456()) {
                        p.method_43496(class_2561.method_43470("§b§lDOMAIN EXPANSION: ICE PRISON"));
                        serverLevel.method_8396(null, p.method_24515(), class_3417.field_14671, class_3419.field_15248, 10.0f, 0.1f);
                    }

                    // domainLevel has to be set, or collapseDomain returns at once and the blocks
                    // are never restored.
                    domainLevel = serverLevel;
                    // The timer starts only after the dome has been built.
                    domainTicks = 400;
                }
            }
        }
        return class_1271.method_29237(stack, level.method_8608());
    }

    // Takes the stacks out of a container under the domain; they go back in when it collapses
    private static class_1799[] takeContents(class_1263 container) {
        // One entry per slot; each slot is left empty after its stack is taken.
        class_1799[] stacks = new class_1799[container.method_5439()];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = container.method_5438(i);
            container.method_5447(i, class_1799.field_8037);
        }
        return stacks;
    }

    /**
     * Does nothing when no world is set or nothing was saved.
     */
    private static void collapseDomain() {
        if(domainLevel == null || DOMAIN_BLOCKS.isEmpty()) return;

        for (Map.Entry<class_2338, class_2680> entry : DOMAIN_BLOCKS.entrySet()) {
            // Writes each original state back with flag 2.
            domainLevel.method_8652(entry.getKey(), entry.getValue(), 2);
            class_1799[] stacks = DOMAIN_CONTENTS.get(entry.getKey());
            // Stacks go back only if the restored block has a container; otherwise they are
            // dropped when the maps are cleared.
            if (stacks != null && domainLevel.method_8321(entry.getKey()) instanceof class_1263 container) {
                for (int i = 0; i < stacks.length; i++) container.method_5447(i, stacks[i]);
            }
        }
        // Clearing and resetting here lets the next cast start from an empty snapshot.
        DOMAIN_BLOCKS.clear();
        DOMAIN_CONTENTS.clear();
        domainLevel = null;
        domainTicks = 0;
    }

    public static void register() {
        // The Ice Prison melts on its own once its time runs out
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Counts down only while a dome stands: a timer set to 400 melts it at the end of the
            // 400th server tick.
            if (domainTicks > 0 && --domainTicks == 0) {
                collapseDomain();
            }
        });
        // The saved blocks live only in memory: a server that stops melts the prison at once
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> collapseDomain());
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slot, boolean isHeld) {
        if(level instanceof class_3218 serverLevel) {

            // Absolute Zero Field (When Held)
            if(isHeld && entity instanceof class_1657 player) {

                // 1. 10-block radius projectile immunity (own ice shards are spared)
                class_238 projBox = player.method_5829().method_1014(10.0);
                // Collects every projectile within 10 blocks of the holder's box.
                List<class_1676> projectiles = serverLevel.method_8390(class_1676.class, projBox, p -> true);

                for(class_1676 p : projectiles) {
                    // Any projectile of this type is kept, whoever fired it.
                    if(p instanceof UniversalProjectileEntity) continue;
                    serverLevel.method_14199(class_2398.field_28013, p.method_23317(), p.method_23318(), p.method_23321(), 10, 0.1, 0.1, 0.1, 0.05);
                    p.method_31472();
                }

                // 2. Frozen Entity Orbital Prison
                class_238 entityBox = player.method_5829().method_1014(15.0);
                List<class_1309> entities = level.method_8390(class_1309.class, entityBox, e -> e != player && e.method_5805());

                for (class_1309 e : entities) {
                    if (e instanceof class_1657 p) {
                        if (p.method_7337()) continue; // Don't touch creative players
                    }

                    // Angle advances 0.1 radians per tick, about 63 ticks per full turn, and the
                    // entity id offsets each entity so they spread around the circle.
                    double angle = (level.method_8510() * 0.1) + (e.method_5628() * 0.5);
                    double radius = 8.0;
                    double targetX = player.method_23317() + Math.cos(angle) * radius;
                    double targetZ = player.method_23321() + Math.sin(angle) * radius;
                    // Height bobs up to 2 blocks above or below a point 3 blocks over the holder.
                    double targetY = player.method_23318() + 3.0 + Math.sin((level.method_8510() * 0.05) + e.method_5628()) * 2.0;

                    class_243 targetPos = new class_243(targetX, targetY, targetZ);
                    class_243 currentPos = e.method_19538();
                    // Each tick the entity moves a tenth of the gap: 5 blocks away gives a speed
                    // of 0.5.
                    class_243 motion = targetPos.method_1020(currentPos).method_1021(0.1);

                    e.method_18799(motion);
                    e.method_32317(800);
                    // Fall distance is reset each tick, so being held aloft builds no fall damage.
                    e.field_6017 = 0.0f;

                    serverLevel.method_14199(class_2398.field_28013, e.method_23317(), e.method_23318(), e.method_23321(), 2, 0.1, 0.1, 0.1, 0.05);
                }

                // The holder's own freeze time is cleared every tick while the sword is held.
                player.method_32317(0);
            }
        }
    }
}
