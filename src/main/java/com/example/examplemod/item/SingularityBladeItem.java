/*
 * An item that adds a set of server-side abilities. Several are started by single events: the
 * block-break hook runs either a time stop or a delayed erasure of a dimension, use runs either a
 * rewind or a black hole, and melee hits, inventory ticks and incoming damage each have their own
 * handlers. Static maps with weak entity keys carry state from those triggers into the per-world
 * tick handlers that register() hooks up, so register() must run once at startup or only the item
 * overrides have any effect. Erased dimensions are kept in one saved-data object in the
 * overworld's storage, which is read and written under the key "singularity_erasure".
 */
package com.example.examplemod.item;

import com.example.examplemod.util.IEntityDataSaver;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1528;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_6335;

/**
 * Most abilities are gated on the logical server by the method_8608 check, and every static map
 * below is shared by all holders and all levels at once.
 */
public class SingularityBladeItem extends class_1829 {

    // --- PERSISTENT STATE ---
    public static class DimensionErasureData extends class_18 {
        /**
         * Holds dimension identifiers in the same string form the erasure hook, handlePanic and
         * the enforcer build from the registry key, so membership tests between them match; a set
         * stores a repeated name once.
         */
        public Set<String> erasedDimensions = new HashSet<>();

        /**
         * Used as the loader in each method_17924 lookup, so it runs only when a saved entry
         * exists; it asks for string-typed elements (type 8) and copies each one into a fresh set.
         */
        public static DimensionErasureData load(class_2487 tag) {
            DimensionErasureData data = new DimensionErasureData();
            class_2499 list = tag.method_10554("ErasedDimensions",
                    8); // 8 is NBT_TAG_STRING
            for (int i = 0; i < list.size(); i++) {
                data.erasedDimensions.add(list.method_10608(i));
            }
            return data;
        }

        /**
         * Writes the names back as a string list under the same key that load reads; iteration
         * order of the HashSet does not matter because load rebuilds a set.
         */
        @Override
        public class_2487 method_75(class_2487 tag) {
            class_2499 list = new class_2499();
            for (String dim : erasedDimensions) {
                list.add(class_2519.method_23256(dim));
            }
            tag.method_10566("ErasedDimensions", list);
            return tag;
        }

        /**
         * Factory for the lookup when nothing is saved yet, so a new world starts with no
         * dimension erased.
         */
        public static DimensionErasureData create() {
            return new DimensionErasureData();
        }
    }

    /**
     * One slot of an entity's rewind history; slots are overwritten through update, so each of the
     * 200 slots per entity is allocated at most once.
     */
    public static class EntitySnapshot {
        public double x, y, z;
        /**
         * Non-living entities are recorded with -1, which the rewind treats as "do not restore
         * health".
         */
        public float health;
        public class_243 deltaMovement;

        public EntitySnapshot(double x, double y, double z, float health, class_243 deltaMovement) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.health = health;
            this.deltaMovement = deltaMovement;
        }

        /**
         * Called by handleTimeBuffer when the slot already holds the record from 200 cursor steps
         * earlier.
         */
        public void update(double x, double y, double z, float health, class_243 deltaMovement) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.health = health;
            this.deltaMovement = deltaMovement;
        }
    }

    /**
     * Black-hole cores mapped to a mass code: values below 100000 are absorbed mass, and 100000
     * plus a Y level means destruction mode is clearing downward from that Y, e.g. 100320 clears
     * from Y 320.
     */
    private static final Map<class_6335, Integer> BLACK_HOLES = new WeakHashMap<>();
    /**
     * Pending erasure markers mapped to the triggering player's UUID; handlePanic drives each
     * marker from its key and removes the entry once the marker dies or reaches age 100.
     */
    private static final Map<class_6335, UUID> PANIC_SEQUENCES = new WeakHashMap<>();
    /**
     * Per-entity ring of 200 snapshots, written at the shared timeCursor; weak keys let entries
     * for unreferenced entities be collected.
     */
    private static final Map<class_1297, EntitySnapshot[]> TIME_BUFFER = new WeakHashMap<>();
    /**
     * One cursor for every dimension, advanced only during the overworld's tick, so all levels
     * write the same slot index in a given server tick.
     */
    private static int timeCursor = 0;
    /**
     * Game time through which frozen entities are held; it is written from the triggering level's
     * clock and handleTimeStop compares it with the overworld's clock.
     */
    private static long timeStopEndTick = 0;
    /**
     * Frozen entities mapped to the position they had when frozen; handleTimeStop puts them back
     * there every tick until release.
     */
    private static final Map<class_1297, class_243> FROZEN_ENTITIES = new WeakHashMap<>();

    public SingularityBladeItem(class_1792.class_1793 properties) {
        super(class_1834.field_22033, 8, -2.0F, properties);
    }

    // --- AAA VISUAL: ANIMATED HEAVY WEIGHT NAME ---
    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Built from a fixed literal and three formatting codes; the stack is not consulted.
        return class_2561.method_43470("The Singularity Blade")
                .method_27695(class_124.field_1064, class_124.field_1067, class_124.field_1051);
    }

    /**
     * Adds the ability lines first and the base tooltip last; the lines describe inputs handled in
     * onBlockStartBreak, method_7836, method_7888, method_7873 and the damage hook in register.
     */
    @Override
    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43470("Error: Concept undefined.")
                .method_27695(class_124.field_1079, class_124.field_1056, class_124.field_1051));
        // Empty spacer line between the header and the ability list.
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("Passive: Non-Euclidean Geometry (Space Bending Sprint)")
                .method_27692(class_124.field_1079));
        tooltip.add(class_2561.method_43470("Passive: True Immortality & Anti-Creative Aura")
                .method_27692(class_124.field_1079));
        tooltip.add(class_2561.method_43470("Melee: Reality Tear (End Portal Smasher)")
                .method_27692(class_124.field_1076));
        tooltip.add(class_2561.method_43470("Right-Click: Temporal Reversion (10s Server Rewind)")
                .method_27695(class_124.field_1054, class_124.field_1067));
        tooltip.add(class_2561.method_43470("Sneak + Right-Click: The Chunk Corruptor (Black Hole)")
                .method_27692(class_124.field_1064));
        tooltip.add(class_2561.method_43470("Left-Click Block: Dimensional Silence (Time Stop)")
                .method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("Sneak + Left-Click Block: DIMENSION ERASURE")
                .method_27695(class_124.field_1061, class_124.field_1067));
        super.method_7851(stack, level, tooltip, flag);
    }

    // --- ABILITIES: TIME STOP / DIMENSION ERASURE ---
    public boolean onBlockStartBreak(class_1799 itemstack, class_2338 pos, class_1657 player) {
        // The pattern both restricts this to the server and binds serverLevel; any server-side
        // call returns true, which the break hook turns into a cancelled break.
        if (!player.method_37908().method_8608() && player.method_37908() instanceof class_3218 serverLevel) {
            // Sneaking selects erasure; that path never sets a cooldown, so it can be repeated,
            // but it only queues a marker while the current dimension is not yet recorded.
            if (player.method_5715()) {
                // Identifier text of the current dimension, the same form that handlePanic adds to
                // the set.
                String dimName = serverLevel.method_27983().method_29177().toString();
                // The saved data always comes from the overworld, so every dimension reads one
                // shared set.
                class_3218 overworld = serverLevel.method_8503().method_3847(class_1937.field_25179);
                DimensionErasureData data = overworld.method_17983().method_17924(
                        DimensionErasureData::load,
                        DimensionErasureData::create,
                        "singularity_erasure");

                // Pressing twice within the 100-tick countdown spawns two markers; the first
                // erases the dimension and the second finds the name present in handlePanic and is
                // only discarded.
                if (!data.erasedDimensions.contains(dimName)) {
                    // Erasure Sequence
                    class_6335 panic = class_1299.field_33456.method_5883(serverLevel);
                    // If creation fails nothing is queued, but true is still returned and the
                    // break is cancelled.
                    if (panic != null) {
                        panic.method_29495(player.method_19538());
                        panic.method_5780("singularity_panic");
                        ((IEntityDataSaver) panic).getCustomData().method_25927("PanicPlayer", player.method_5667());
                        // handlePanic iterates this map rather than the world, so a marker only
                        // counts down once it is entered here.
                        PANIC_SEQUENCES.put(panic, player.method_5667());
                        serverLevel.method_8649(panic);

                        // Broadcast to every player on the server, not only those in this
                        // dimension.
                        serverLevel.method_8503().method_3760().method_43514(class_2561
                                .method_43470("§4§kCRITICAL SYSTEM FAILURE IMMINENT").method_27692(class_124.field_1067),
                                false);
                    }
                }
                return true;
            }

            // Time Stop Sequence, once the last one has cooled down
            if (player.method_7357().method_7904(this))
                return true;
            // 100 ticks is the 5 seconds noted below at 20 ticks per second; this overwrites the
            // single end time shared by all players and levels.
            timeStopEndTick = serverLevel.method_8510() + 100; // 5 second time stop

            // --- SIMPLIFIED FREEZE: By Explicit List ---
            for (class_1297 e : serverLevel.method_27909()) {
                if (e == player)
                    continue;
                if (e instanceof class_1657 p && p.method_7337())
                    continue;

                // An entity already in the map gets its stored position replaced with where it is
                // now.
                FROZEN_ENTITIES.put(e, e.method_19538());
                e.method_5875(true); // No gravity
                e.method_18800(0.0, 0.0, 0.0);

                if (e instanceof class_1309 le) {
                    // Duration 100 matches the freeze window; the three false flags are passed to
                    // the effect constructor.
                    le.method_6092(new class_1293(class_1294.field_5909, 100, 255, false, false, false)); // Slowness
                }
            }

            // Blind the other players
            for (class_1657 p : serverLevel.method_18456()) {
                // Every other player in the level gets this effect, including creative players who
                // were left unfrozen above.
                if (p != player) {

                    p.method_6092(new class_1293(class_1294.field_5919, 100, 255, false, false, false));
                }
            }

            // Visual/Audio
            serverLevel.method_8396(null, player.method_24515(), class_3417.field_15136, class_3419.field_15248, 5.0F,
                    0.1F);

            serverLevel.method_8396(null, player.method_24515(), class_3417.field_15081, class_3419.field_15248, 5.0F,
                    0.1F);

            // Ten particles centered one block above the user's feet, spread by 1.0 on each axis.
            serverLevel.method_14199(class_2398.field_38908, player.method_23317(), player.method_23318() + 1.0,
                    player.method_23321(),
                    10, 1.0, 1.0, 1.0, 0.0);

            // A 300-tick cooldown, checked again before the next time stop; the erasure branch
            // neither checks nor sets it.
            player.method_7357().method_7906(this, 300);

            return true;
        }
        // Reached only when the level is not a server level, which leaves the break to proceed.
        return false;
    }

    /**
     * Returns the same constant for every block context; block-independent use is handled by
     * method_7836.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    // --- ABILITIES: TIME REVERSAL / BLACK HOLE ---
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // All effects happen on the server; the client only produces the return value below.
        if (!level.method_8608() && level instanceof class_3218 serverLevel) {
            // Sneaking spawns a black hole; otherwise the level is rewound.
            if (player.method_18276()) {
                // CHUNK CORRUPTOR
                class_243 look = player.method_5720();
                // The spawn point is eye-level position plus ten times the look vector; with feet
                // at (0, 64, 0), height offset h and a look of (1, 0, 0) it lands at (10, 64+h,
                // 0).
                class_243 spawnPos = player.method_19538().method_1031(0, player.method_5751(), 0).method_1019(
                        look.method_1021(10));

                // Same entity type as the erasure marker; which static map holds it decides what
                // it does.
                class_6335 blackHole = class_1299.field_33456.method_5883(serverLevel);
                if (blackHole != null) {
                    blackHole.method_29495(spawnPos);

                    blackHole.method_5780("singularity_core");
                    ((IEntityDataSaver) blackHole).getCustomData().method_10569("BlackHoleMass", 0);
                    // Starting mass 0; this entry, not the custom-data tag, is what
                    // handleBlackHoles reads each tick.
                    BLACK_HOLES.put(blackHole, 0);
                    serverLevel.method_8649(blackHole);
                    serverLevel.method_8396(null, class_2338.method_49638(spawnPos),
                            class_3417.field_14703, class_3419.field_15248, 2.0F, 0.1F);
                }
                // The cooldown applies even when the entity could not be created.
                player.method_7357().method_7906(this, 300);
            } else {
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_14773, class_3419.field_15248,
                        5.0F,
                        0.1F);
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_19344, class_3419.field_15248,
                        10.0F, 0.1F);
                serverLevel.method_8503().method_3760()
                        .method_43514(
                                class_2561.method_43470("§e§l[TIME REVERSAL INITIATED]").method_27692(class_124.field_1056),
                                false);
                // Moves the clock value read by method_8532 back by 200, the same length as the
                // snapshot ring.
                serverLevel.method_29199(serverLevel.method_8532() - 200L);

                // The slot after the cursor is the oldest written one; with cursor 57 the scan
                // visits 58..199 then 0..57, and for an entity first seen at slot 10 before the
                // ring wrapped, slots 58..199 and 0..9 are null and slot 10 is picked.
                int oldestCursor = (timeCursor + 1) % 200;
                for (class_1297 e : serverLevel.method_27909()) {
                    // Markers are never buffered, so they are skipped rather than looked up.
                    if (e instanceof class_6335)
                        continue;
                    // Entities that have not been through handleTimeBuffer yet have no history and
                    // are left where they are.
                    EntitySnapshot[] history = TIME_BUFFER.get(e);
                    if (history != null) {
                        // Find the oldest valid snapshot in the circular buffer
                        EntitySnapshot snapshot = null;
                        for (int i = 0; i < 200; i++) {
                            int idx = (oldestCursor + i) % 200;
                            if (history[idx] != null) {
                                snapshot = history[idx];
                                break;
                            }
                        }

                        // The ring is not cleared afterwards, so a second rewind can restore
                        // records older than this one.
                        if (snapshot != null) {
                            e.method_5859(snapshot.x, snapshot.y, snapshot.z);
                            e.method_18799(snapshot.deltaMovement);

                            // Restore health (non-living entities were recorded with -1)
                            if (e instanceof class_1309 le) {
                                // A negative health means the snapshot was taken while the entity
                                // was not living, so health is left unchanged.
                                if (snapshot.health >= 0)
                                    le.method_6033(snapshot.health);
                            }

                            serverLevel.method_14199(class_2398.field_23190, snapshot.x, snapshot.y, snapshot.z, 20,
                                    0.5, 0.5, 0.5, 0.0);
                        }
                    }
                }
                // The rewind uses a 600-tick cooldown, twice that of the other abilities.
                player.method_7357().method_7906(this, 600);
            }
        }
        // Both sides return the held stack with a flag from the side check.
        return class_1271.method_29237(stack, level.method_8608());
    }

    // --- AAA MECHANICS: INVENTORY TICK ---
    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int itemSlot, boolean isSelected) {
        // Only the server and only player holders are handled; the selected-slot check gates every
        // passive, and a non-selected blade only resets step height.
        if (!level.method_8608() && level instanceof class_3218 serverLevel) {
            if (entity instanceof class_1657 player) {
                // SPACE BENDING SPRINT - Only when held
                if (isSelected) {
                    // The effects last 2 ticks and are reapplied every tick while sprinting, so
                    // they lapse almost as soon as sprinting stops.
                    if (player.method_5624()) {
                        player.method_6092(new class_1293(class_1294.field_5904, 2, 50, false, false, false)); // Speed
                        player.method_6092(new class_1293(class_1294.field_5913, 2, 10, false, false, false)); // Jump boost
                        // Step height is set to exactly 10 so the reset below can recognize it; a
                        // different value set by anything else is left alone.
                        player.method_49477(10.0f); // Massive step height
                        serverLevel.method_14199(class_2398.field_11214, player.method_23317(), player.method_23318(),
                                player.method_23321(), 5, 0.5, 0.5, 0.5, 0.0);
                    } else if (player.method_49476() == 10.0f) {
                        // Restores 0.6 once sprinting stops while still holding the blade.
                        player.method_49477(0.6f); // Reset
                    }

                    // ANTI-CREATIVE AURA
                    for (class_3222 sp : serverLevel.method_18456()) {
                        // A squared distance of 2500 means within 50 blocks; other players there
                        // in either of the two listed game modes are switched to a third mode and
                        // messaged, every tick.
                        if (sp != player && sp.method_5858(player) <= 2500.0) {
                            if (sp.field_13974.method_14257() == class_1934.field_9220
                                    || sp.field_13974.method_14257() == class_1934.field_9219) {
                                sp.method_7336(class_1934.field_9216);
                                sp.method_43496(class_2561.method_43470(
                                        "§4§lYOUR PRIVILEGES HAVE BEEN REVOKED BY A TRANSCENDENT GOD."));
                            }
                        }
                    }

                    // GOD SHIELD (Passive Anti-Projectile + Wall)
                    class_238 shieldArea = player.method_5829().method_1014(20.0);
                    // The box is the holder's bounds grown by 20 on every side, and every
                    // projectile in it is removed, including the holder's own.
                    List<class_1676> projectiles = serverLevel.method_18467(class_1676.class, shieldArea);
                    for (class_1676 p : projectiles) {
                        p.method_31472();
                        serverLevel.method_14199(class_2398.field_11203, p.method_23317(), p.method_23318(),
                                p.method_23321(), 5, 0, 0, 0, 0);
                    }

                    // Passive Wall logic: Clear area around player if enemies get close
                    class_238 killArea = player.method_5829().method_1014(3.0);
                    // Living entities within 3 blocks, other than the holder and creative players,
                    // are removed; players go through method_5768 instead.
                    List<class_1309> tooClose = serverLevel.method_8390(class_1309.class, killArea,
                            e1 -> e1 != player && !(e1 instanceof class_1657 p && p.method_7337()));
                    for (class_1309 e : tooClose) {
                        if (e instanceof class_1657) e.method_5768(); // A player dies the normal way
                        else e.method_31472();
                        serverLevel.method_14199(class_2398.field_11233, e.method_23317(), e.method_23318(),
                                e.method_23321(), 20, 0.5, 0.5, 0.5, 0.0);
                    }

                    // --- OBSIDIAN FLOOR & PATH CLEARING ---
                    if (player.field_6012 % 2 == 0) {
                        // Runs on even values of the holder's age counter, so about every other
                        // tick.
                        class_2338 pos = player.method_24515();
                        for (int x = -1; x <= 1; x++) {
                            for (int z = -1; z <= 1; z++) {
                                // The 3x3 blocks under the feet become obsidian unless they are
                                // already obsidian or field_9987.
                                class_2338 beneath = pos.method_10069(x, -1, z);
                                class_2680 beneathState = serverLevel.method_8320(beneath);
                                // field_9987 is skipped here and in every other block-changing
                                // loop in this class, and obsidian is skipped so it is not
                                // rewritten each pass.
                                if (beneathState.method_26204() != class_2246.field_9987
                                        && beneathState.method_26204() != class_2246.field_10540) {
                                    serverLevel.method_8652(beneath, class_2246.field_10540.method_9564(),
                                            2);
                                }
                                // Clear path for player (2 block high)
                                class_2338 inFront = pos.method_10069(x, 0, z).method_10093(player.method_5735());
                                // Feet-level and head-level blocks one step ahead in the facing
                                // direction, across the 3x3 column, are cleared to give a two-high
                                // path.
                                class_2338 inFrontUp = pos.method_10069(x, 1, z).method_10093(player.method_5735());
                                class_2680 inFrontState = serverLevel.method_8320(inFront);
                                class_2680 inFrontUpState = serverLevel.method_8320(inFrontUp);
                                // Air, field_9987 and end portal blocks are left alone; everything
                                // else becomes field_10124.
                                if (!inFrontState.method_26215() && inFrontState.method_26204() != class_2246.field_9987
                                        && inFrontState.method_26204() != class_2246.field_10027) {
                                    serverLevel.method_8652(inFront, class_2246.field_10124.method_9564(),
                                            2);
                                }
                                if (!inFrontUpState.method_26215() && inFrontUpState.method_26204() != class_2246.field_9987
                                        && inFrontUpState.method_26204() != class_2246.field_10027) {
                                    serverLevel.method_8652(inFrontUp, class_2246.field_10124.method_9564(),
                                            2);
                                }
                            }
                        }

                    }
                } else if (player.method_49476() == 10.0f) {
                    // Resets a step height left at 10 after the blade leaves the selected slot.
                    player.method_49477(0.6f); // Reset once the blade is put away
                }
            }
        }
    }

    public boolean isDamageable() {
        return false;
    }

    /**
     * Runs the effects only on the server and only for player attackers, then always defers to the
     * base method.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (!target.method_37908().method_8608() && attacker instanceof class_1657 player) {
            // On the logical server the level is the server level, so the cast holds.
            class_3218 serverLevel = (class_3218) target.method_37908();
            class_2338 targetPos = target.method_24515();

            // Instantly remove any mob hit; a player dies the normal way
            if (target instanceof class_1657) target.method_5768();
            else target.method_31472();

            // Reality Tear (End Portal blocks)
            int r = 2;
            // A radius-2 ball centered on the target's block: integer offsets with x²+y²+z² ≤ 4
            // give 33 positions, including the target's own block.
            for (int x = -r; x <= r; x++) {
                for (int y = -r; y <= r; y++) {
                    for (int z = -r; z <= r; z++) {
                        if (x * x + y * y + z * z <= r * r) {
                            class_2338 bp = targetPos.method_10069(x, y, z);
                            // Every block except field_9987 becomes an end portal block; the
                            // world-tick handler in register clears those near blade holders.
                            if (serverLevel.method_8320(bp).method_26204() != class_2246.field_9987)
                                serverLevel.method_8501(bp, class_2246.field_10027.method_9564());
                        }
                    }
                }
            }
            serverLevel.method_14199(class_2398.field_11221, targetPos.method_10263(), targetPos.method_10264(),
                    targetPos.method_10260(), 10, 2.0, 2.0, 2.0, 0.1);
            serverLevel.method_8396(null, targetPos, class_3417.field_14981, class_3419.field_15248, 5.0F,
                    0.1F);
        }
        // The base call runs on both sides and for every attacker type.
        return super.method_7873(stack, target, attacker);
    }

    /**
     * Wires the block-break, damage and tick hooks; without this call time stop, erasure, black
     * holes, rewind history and the enforcer do nothing.
     */
    public static void register() {
        // Left-click on a block: Time Stop, or Dimension Erasure while sneaking; either cancels the break
        PlayerBlockBreakEvents.BEFORE.register((level, player, pos, state, blockEntity) -> {
            // Only the main hand counts for the break hook, unlike the damage hook, which also
            // checks the offhand.
            class_1799 stack = player.method_6047();
            // Returning false cancels the break, which happens exactly when the main-hand blade's
            // onBlockStartBreak returns true.
            return !(stack.method_7909() instanceof SingularityBladeItem blade && blade.onBlockStartBreak(stack, pos, player));
        });

        // Returning false cancels the incoming damage for blade holders.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source,
                amount) -> {
            if (entity instanceof class_1657 player) {
                // Either hand counts, so a blade in the offhand also grants the protection.
                if (player.method_6047().method_7909() instanceof SingularityBladeItem
                        || player.method_6079().method_7909() instanceof SingularityBladeItem) {
                    // Health is reset to its maximum before the damage is refused.
                    player.method_6033(player.method_6063()); // Heal instantly
                    // Damage without an attacking entity is still cancelled; only the attacker
                    // punishment depends on this.
                    class_1297 attacker = source.method_5529();
                    // Self-inflicted damage and creative attackers are spared; other attacking
                    // players go through method_5768 and everything else is removed.
                    if (attacker != null && attacker != player && !(attacker instanceof class_1657 p && p.method_7337())) {
                        if (attacker instanceof class_1657) attacker.method_5768(); // A player dies the normal way
                        else attacker.method_31472(); // Remove the attacker
                        player.method_43496(class_2561.method_43470("§4§lA GOD CANNOT BLEED."));
                    }
                    // Every hit on a holder is refused, whatever its source.
                    return false;
                }
            }
            // Non-holders and non-players take damage normally.
            return true;
        });

        // Per-level order matters: snapshots are taken first, black holes and the time stop then
        // change positions, and the erasure countdown runs last.
        ServerTickEvents.END_WORLD_TICK.register(level -> {
            // Runs for every level; the overworld call also advances the shared cursor.
            handleTimeBuffer(level);
            handleBlackHoles(level);
            handleTimeStop(level);
            handlePanic(level);

            // Clear end portal blocks around players holding the blade
            for (class_3222 player : level.method_18456()) {
                // Only players with the blade in either hand get the end portal blocks around them
                // cleared.
                if (!(player.method_6047().method_7909() instanceof SingularityBladeItem) &&
                        !(player.method_6079().method_7909() instanceof SingularityBladeItem))
                    continue;

                // The box spans one block out sideways and from one below the feet to two above,
                // covering the holder's body and head.
                class_2338 pos = player.method_24515();
                for (int x = -1; x <= 1; x++) {
                    for (int y = -1; y <= 2; y++) {
                        for (int z = -1; z <= 1; z++) {
                            class_2338 bp = pos.method_10069(x, y, z);
                            if (level.method_8320(bp).method_26204() == class_2246.field_10027)
                                level.method_8501(bp, class_2246.field_10124.method_9564());
                        }
                    }
                }
            }
        });

        // --- DIMENSION ERASURE ENFORCER ---
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs after all levels tick and walks every player in every level.
            for (class_3218 level : server.method_3738()) {
                for (class_3222 player : level.method_18456()) {
                    // Periodic check for anti-escape
                    if (player.field_6012 % 20 == 0) {
                        // The data lookup runs only on ticks where the player's age counter is a
                        // multiple of 20, so once a second per player with staggered timing.
                        class_3218 overworld = server.method_3847(class_1937.field_25179);
                        DimensionErasureData data = overworld.method_17983().method_17924(
                                DimensionErasureData::load,
                                DimensionErasureData::create,
                                "singularity_erasure");

                        // Nothing happens to players in dimensions that are not recorded as
                        // erased.
                        if (data.erasedDimensions.contains(level.method_27983().method_29177().toString())) {
                            // Check if player hit the 9,000,000 limit
                            if (player.method_23317() >= 9000000) {
                                // Players at x ≥ 9,000,000, which includes the 10,000,000 spot
                                // handlePanic sends people to, get this effect with amplifier -5
                                // instead of being killed.
                                player.method_6092(new class_1293(class_1294.field_5902, 40, -5, false, false, false)); // Levitation
                            } else {
                                // Everyone else in an erased dimension is blinded and then dealt
                                // Float.MAX_VALUE damage.
                                player.method_6092(new class_1293(class_1294.field_5919, 100, 255, false, false, false)); // Blindness
                                
                                // Kill anyone left inside an erased dimension
                                player.method_5643(level.method_48963().method_48829(), Float.MAX_VALUE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Advances the cursor once per server tick on the overworld, then writes one snapshot for each
     * non-marker entity in this level.
     */
    private static void handleTimeBuffer(class_3218 level) {
        // A level ticked before the overworld in the same server tick would still write into the
        // previous cursor slot.
        if (level.method_27983() == class_1937.field_25179) {
            timeCursor = (timeCursor + 1) % 200;
        }

        for (class_1297 e : level.method_27909()) {
            if (e instanceof class_6335)
                continue;

            // The ring is allocated with 200 null slots the first time an entity is seen; the
            // rewind treats null slots as unused.
            EntitySnapshot[] history = TIME_BUFFER.computeIfAbsent(e, k -> new EntitySnapshot[200]);

            // Living entities record current health; others record -1.
            float hp = (e instanceof class_1309 le) ? le.method_6032() : -1.0f;
            // Allocates on first use of a slot, then reuses the object on every later pass over
            // the ring.
            if (history[timeCursor] == null) {
                history[timeCursor] = new EntitySnapshot(e.method_23317(), e.method_23318(), e.method_23321(), hp,
                        e.method_18798());
            } else {
                history[timeCursor].update(e.method_23317(), e.method_23318(), e.method_23321(), hp, e.method_18798());
            }
        }
    }

    /**
     * Advances each erasure marker only during its own level's tick, and after 100 ticks records
     * the dimension and moves its players out.
     */
    private static void handlePanic(class_3218 level) {
        // Iterates with an explicit iterator so finished or dead markers can be removed while
        // looping.
        Iterator<Map.Entry<class_6335, UUID>> it = PANIC_SEQUENCES.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<class_6335, UUID> entry = it.next();
            class_6335 panic = entry.getKey();
            // Markers that are no longer alive are dropped without erasing anything.
            if (!panic.method_5805()) {
                it.remove();
                continue;
            }

            // Only tick entities in the current level being ticked
            if (panic.method_37908() != level)
                continue;

            // Manual age increment
            panic.field_6012++;

            // The age is bumped here, so each pass through this handler adds one to ticks.
            int ticks = panic.field_6012;

            // Pushes the clock value read by method_8532 forward by 1000 each tick, advancing the
            // level's time quickly during the countdown.
            level.method_29199(level.method_8532() + 1000L);
            // Weather flips every five ticks: ages 10, 20, ... pass (0, 20, true, true) and ages
            // 5, 15, ... pass (20, 0, false, false).
            if (ticks % 10 == 0) {
                level.method_27910(0, 20, true, true);
            } else if (ticks % 10 == 5) {
                level.method_27910(20, 0, false, false);
            }

            // Sound every 0.5 seconds
            if (ticks % 10 == 0) {
                // A sound every 10 ticks with a random pitch between 0 and 2.
                level.method_8396(null, class_2338.method_49638(panic.method_19538()),
                        class_3417.field_14792, class_3419.field_15256, 10.0f, level.field_9229.method_43057() * 2.0f);
            }

            // At age 100, 5 seconds after spawn if no other code changes the age, the dimension is
            // erased.
            if (ticks >= 100) {
                // DIMENSION ERASURE
                String dimName = level.method_27983().method_29177().toString();
                // The data always comes from the overworld, as in the other lookups.
                class_3218 overworld = level.method_8503().method_3847(class_1937.field_25179);

                // Looked up again here because another marker may have recorded the same name
                // since this one was queued.
                DimensionErasureData data = overworld.method_17983().method_17924(
                        DimensionErasureData::load,
                        DimensionErasureData::create,
                        "singularity_erasure");

                // Only the first marker for a dimension announces and relocates players; later
                // ones fall through to removal.
                if (!data.erasedDimensions.contains(dimName)) {
                    // The set is only ever grown here, followed by method_80 on the data.
                    data.erasedDimensions.add(dimName);
                    data.method_80();

                    String msg;
                    // The three vanilla identifiers get their own messages; any other dimension
                    // gets the generic one naming it.
                    if (dimName.equals("minecraft:overworld")) {
                        msg = "\u00A74\u00A7lThe sun has set for the final time. The Overworld has been returned to the void.";
                    } else if (dimName.equals("minecraft:the_nether")) {
                        msg = "\u00A74\u00A7lThe eternal flames have been extinguished. The Nether is no more.";
                    } else if (dimName.equals("minecraft:the_end")) {
                        msg = "\u00A74\u00A7lThe void reclaims its own. The End has been shattered.";
                    } else {
                        msg = "\u00A74\u00A7lDIMENSION " + dimName + " HAS BEEN ERASED FROM EXISTENCE BY A TRANSCENDENT GOD.";
                    }
                    
                    // The announcement reaches every player on the server.
                    level.method_8503().method_3760().method_43514(class_2561.method_43470(msg), false);

                    // Move all players out of the erased dimension
                    for (class_3222 p : List.copyOf(level.method_18456())) {
                        // Check if any vanilla dimension is available to send them back to
                        class_3218 nextDim = null;
                        // Candidates are tried in this order; e.g. with the overworld erased and
                        // the nether not, players go to the nether, and the dimension just erased
                        // is never picked because it was added above.
                        class_5321<class_1937>[] keys = new class_5321[] {
                            class_1937.field_25179, // Overworld
                            class_1937.field_25180, // Nether
                            class_1937.field_25181  // End
                        };
                        
                        // Takes the first vanilla dimension whose identifier is not in the erased
                        // set.
                        for (class_5321<class_1937> key : keys) {
                            if (!data.erasedDimensions.contains(key.method_29177().toString())) {
                                nextDim = level.method_8503().method_3847(key);
                                break;
                            }
                        }
                        
                        // A destination exists, so the player is moved there; otherwise they stay
                        // in the erased level at the void position below.
                        if (nextDim != null) {
                            p.method_5731(nextDim);
                        } else {
                            // EVERY DIMENSION ERASED -> FALL INTO THE TRUE VOID
                            p.method_43496(class_2561.method_43470("§8§oThere is nowhere left to run. Welcome to the True Void."));
                            
                            // Move to X=10M as a "Void" dimension replacement
                            p.method_5859(10000000, 200, 10000000);
                            
                            // For maximum isolation, we set their Respawn Point to the Void coords
                            p.method_26284(level.method_27983(), new class_2338(10000000, 200, 10000000), 0.0f, true, false);
                            
                            // Absolute Isolation Effects
                            p.method_6092(new class_1293(class_1294.field_5916, 999999, 255, false, false, false)); // Nausea
                            // Both effects last 999999 ticks at amplifier 255.
                            p.method_6092(new class_1293(class_1294.field_5919, 999999, 255, false, false, false)); // Blindness
                            
                            // Spawn 20 Withers to keep them company
                            for (int i = 0; i < 20; i++) {
                                // Twenty withers per stranded player, each placed up to 5 blocks
                                // away horizontally and 0 to 10 blocks above the void spot.
                                class_1528 wither = class_1299.field_6119.method_5883(level);
                                if (wither != null) {
                                    // Each coordinate uses its own random draw, so the withers are
                                    // scattered within that box.
                                    wither.method_5814(10000000 + (level.field_9229.method_43058() * 10 - 5), 200 + (level.field_9229.method_43058() * 10), 10000000 + (level.field_9229.method_43058() * 10 - 5));
                                    level.method_8649(wither);
                                }
                            }
                        }
                    }
                }

                // The marker is discarded and its entry removed whether or not this pass erased
                // anything.
                panic.method_31472();
                it.remove();
            }
        }
    }

    /**
     * Holds or releases frozen entities belonging to this level, deciding from the overworld clock
     * against the shared end time.
     */
    private static void handleTimeStop(class_3218 level) {
        class_3218 overworld = level.method_8503().method_3847(class_1937.field_25179);
        // The freeze is inclusive: with an end time of 1100 it holds at 1100 and releases at 1101.
        boolean isStopActive = overworld.method_8510() <= timeStopEndTick;

        // While the freeze is active, each tick undoes any movement the entity made since the last
        // pass.
        if (isStopActive) {
            // One map serves every level; entries for other levels are skipped here and handled on
            // their own level's tick.
            Iterator<Map.Entry<class_1297, class_243>> it = FROZEN_ENTITIES.entrySet().iterator();
            while (it.hasNext()) {
                var entry = it.next();
                class_1297 e = entry.getKey();
                // Removed or dead entities are dropped from the map during the freeze.
                if (e.method_31481() || !e.method_5805()) {
                    it.remove();
                    continue;
                }
                // Entries from other levels stay in the map.
                if (e.method_37908() != level)
                    continue;

                // Motion is zeroed and the stored position restored every tick, so movement from
                // the entity's own tick is undone.
                e.method_18800(0, 0, 0);
                // Uses the position recorded in onBlockStartBreak, not the current one.
                e.method_5814(entry.getValue().field_1352, entry.getValue().field_1351, entry.getValue().field_1350);
                e.method_5875(true);
                e.field_6017 = 0; // Ensure no fall distance while frozen
            }
        } else if (!FROZEN_ENTITIES.isEmpty()) {
            // Releases only this level's entries; entries for other levels wait until their own
            // level's tick.
            Iterator<Map.Entry<class_1297, class_243>> it = FROZEN_ENTITIES.entrySet().iterator();
            while (it.hasNext()) {
                var entry = it.next();
                class_1297 e = entry.getKey();
                // Entries from other levels remain and are released on their own level's tick.
                if (e.method_37908() != level)
                    continue;

                // Gravity returns for living entities; projectiles are then removed and non-player
                // living entities take Float.MAX_VALUE damage, while players are only released.
                if (e.method_5805()) {
                    e.method_5875(false);
                    // Projectiles frozen in place are removed rather than allowed to fly on.
                    if (e instanceof class_1676)
                        e.method_31472(); // Discard projectiles
                    else if (e instanceof class_1309 && !(e instanceof class_1657)) {
                        // Kill frozen mobs when time resumes
                        e.method_5643(e.method_37908().method_48963().method_48829(), Float.MAX_VALUE);
                        // Anything killed by the hit is removed at once.
                        if (!e.method_5805())
                            e.method_31472(); // Remove the body immediately
                    }
                }
                it.remove();
            }
            // The release sound plays only when the overworld runs this branch, at a fixed spot
            // rather than near the entities.
            if (level.method_27983() == class_1937.field_25179) {
                level.method_8396(null, class_2338.method_49637(0, 100, 0),
                        class_3417.field_15081, class_3419.field_15256, 5.0f, 0.5f);

            }
        }
    }

    /**
     * Ticks each black-hole core in this level through growth, collapse and a downward dig, driven
     * entirely by the mass code in BLACK_HOLES.
     */
    private static void handleBlackHoles(class_3218 level) {
        // Iterates the entry set so mass can be updated with setValue and finished cores removed
        // in place.
        Iterator<Map.Entry<class_6335, Integer>> it = BLACK_HOLES.entrySet().iterator();
        while (it.hasNext()) {
            var entry = it.next();
            class_6335 core = entry.getKey();
            // Read once at the start; everything in this tick, including the pull strength, uses
            // this value rather than the running total.
            int mass = entry.getValue();

            // Guard: Only tick if entity is valid AND in the level being ticked
            if (core.method_31481() || !core.method_5805()) {
                // Removed or dead cores are forgotten.
                it.remove();
                continue;
            }
            // Cores in other levels are skipped until their own level's tick.
            if (core.method_37908() != level)
                continue;

            class_243 pos = core.method_19538();

            // Codes of 100000 and above mean the core has collapsed and is digging downward.
            if (mass >= 100000) {
                // DESTRUCTION MODE (Digging down)
                int currentY = (mass - 100000);
                // Ten layers are cleared per tick, never below -64: from 320 the first tick clears
                // 320..311 and stores 100310, and the 39th tick clears -54..-63 and ends.
                int endY = Math.max(-64, currentY - 10);
                // Each layer is a disk of radius 15, using the test x²+z² ≤ 225.
                int r = 15;

                // The center keeps the core's block position; only its Y is replaced by the layer
                // being cleared.
                class_2338 center = class_2338.method_49638(pos);
                // Runs from currentY down to just above endY, so endY itself is cleared on the
                // next tick.
                for (int y = currentY; y > endY; y--) {
                    for (int x = -r; x <= r; x++) {
                        for (int z = -r; z <= r; z++) {
                            // Keeps only offsets inside the radius-15 circle.
                            if (x * x + z * z <= r * r) {
                                // Subtracting the center's Y makes the resulting absolute Y equal
                                // to y.
                                class_2338 bp = center.method_10069(x, y - center.method_10264(), z);
                                // Only loaded positions are touched.
                                if (level.method_8477(bp)) {
                                    class_2680 state = level.method_8320(bp);
                                    // Air, field_9987 and end portal blocks are left alone; others
                                    // are replaced with flag value 18.
                                    if (!state.method_26215() && state.method_26204() != class_2246.field_9987
                                            && state.method_26204() != class_2246.field_10027) {
                                        level.method_8652(bp, class_2246.field_10124.method_9564(),
                                                18);
                                    }
                                }
                            }
                        }
                    }
                }
                // Once the floor of -64 is reached the core is discarded and forgotten; otherwise
                // the next starting Y is stored.
                if (endY <= -64) {
                    core.method_31472();
                    it.remove();
                } else {
                    // Stores endY, so the next tick starts at the last layer this one did not
                    // clear.
                    entry.setValue(100000 + endY);
                }
                continue;
            }

            // Increment manual age
            core.field_6012++;

            // Visual radius grows with mass
            double radius = 1.0 + (mass * 0.1);

            // Singularity Visuals
            level.method_14199(class_2398.field_11233, pos.field_1352, pos.field_1351, pos.field_1350,
                    (int) (20 * radius), radius, radius, radius, 0.0);
            // Particle spread scales with radius, which is 1 + 0.1 × mass, e.g. 3.0 at mass 20.
            level.method_14199(class_2398.field_11207, pos.field_1352, pos.field_1351, pos.field_1350,
                    20, radius * 2, 0.1, radius * 2, 0.5);

            // The sound repeats every fifth tick of the core's counted age.
            if (core.field_6012 % 5 == 0) {
                level.method_8396(null, class_2338.method_49638(pos), class_3417.field_15045, class_3419.field_15256,
                        5.0f, 0.1f);
            }

            // Entities are pulled from up to 300 blocks away; blocks are sampled from up to 50.
            double pullRadius = 300.0;
            // Blocks are sampled within this radius of the core.
            double blockPullRadius = 50.0;
            // The box is only a coarse query; the squared-distance check below trims it to a
            // sphere.
            class_238 area = core.method_5829().method_1014(pullRadius);

            // --- BLOCK PULL & SUCK ---
            if (core.field_6012 % 1 == 0) {
                // One random point per tick in a 100-block cube around the core; the modulo 1
                // check above is always true.
                class_2338 randomBlock = class_2338.method_49637(
                        pos.field_1352 + level.field_9229.method_43058() * blockPullRadius * 2 - blockPullRadius,
                        pos.field_1351 + level.field_9229.method_43058() * blockPullRadius * 2 - blockPullRadius,
                        pos.field_1350 + level.field_9229.method_43058() * blockPullRadius * 2 - blockPullRadius);
                // Guard: Only modify chunks that are already loaded
                if (level.method_8477(randomBlock)
                        && pos.method_1025(class_243.method_24953(randomBlock)) <= blockPullRadius * blockPullRadius) {
                    // Points outside the 50-block sphere or in unloaded chunks are ignored.
                    class_2680 state = level.method_8320(randomBlock);
                    if (!state.method_26215() && state.method_26204() != class_2246.field_9987
                            && state.method_26204() != class_2246.field_10027) {
                        // A coin flip either swaps the block for another one or removes it and
                        // spawns a falling block.
                        if (level.field_9229.method_43056()) {
                            // REGENERATION (50% chance)
                            int rand = level.field_9229.method_43048(3);
                            // Equal odds of field_10033, field_10375 or obsidian from the 0..2
                            // draw.
                            class_2680 newState = class_2246.field_10033.method_9564();
                            if (rand == 1)
                                newState = class_2246.field_10375.method_9564();
                            else if (rand == 2)
                                newState = class_2246.field_10540.method_9564(); // Obsidian
                            // Set with flag value 3, unlike the destruction mode's 18.
                            level.method_8652(randomBlock, newState, 3);
                        } else {
                            // Remove the block
                            level.method_8652(randomBlock, class_2246.field_10124.method_9564(), 3);
                            // The falling block is created from the block's state as it was before
                            // it was cleared.
                            class_1540 fallingBlock = class_1540.method_40005(level, randomBlock, state);

                            // A small upward velocity with gravity disabled, so the block drifts
                            // until the pull below draws it in.
                            fallingBlock.method_18800(0, 0.2, 0); // Initial pop up
                            fallingBlock.method_5875(true); // No gravity
                        }
                    }
                }
            }

            // --- GRAVITY PULL ENTITIES ---
            List<class_1297> entities = level.method_18467(class_1297.class, area);
            // Absorbed entities add to newMass; the comparison after the loop decides whether the
            // map and tag need updating.
            int newMass = mass;
            // A squared radius so the check avoids a square root per entity.
            double pullRadiusSqr = (pullRadius * pullRadius);
            for (class_1297 e : entities) {
                // The core itself, any other marker and anything beyond 300 blocks are skipped.
                if (e == core || e instanceof class_6335 || e.method_5858(core) > pullRadiusSqr)
                    continue;
                if (e instanceof class_1657 p && p.method_7337())
                    continue; // Safe for creative players

                // The vector points from the entity toward the core.
                double dX = pos.field_1352 - e.method_23317();
                double dY = pos.field_1351 - e.method_23318();
                double dZ = pos.field_1350 - e.method_23321();
                // Compared with radius² to choose between absorbing and pulling.
                double distSqr = dX * dX + dY * dY + dZ * dZ;

                // ABSORB THE THREAT
                if (distSqr < radius * radius) {
                    // Falling blocks inside the radius are removed for +1 mass each.
                    if (e instanceof class_1540) {
                        e.method_31472();
                        newMass++; // Single block adds mass
                    } else if (e.method_5805()) {
                        // Living or other alive entities take 5 damage; only a kill adds +5 mass,
                        // and players then go through method_5768 while others are removed.
                        e.method_5643(level.method_48963().method_48829(), 5.0F);
                        // Survivors stay where they are; they will be hit again next tick while
                        // they remain inside the radius.
                        if (!e.method_5805()) {
                            newMass += 5; // Mob body adds substantial mass
                            // Spaghettification; a player dies the normal way
                            if (e instanceof class_1657) e.method_5768();
                            else e.method_31472();
                        }
                    }
                    // Plays once per entity within the radius, whether or not it was absorbed.
                    level.method_8396(null, class_2338.method_49638(pos),
                            class_3417.field_38060, class_3419.field_15256, 1.0f, 2.0f);
                    continue;
                }

                // GRAVITY PULL
                double dist = Math.sqrt(distSqr);
                // PHYSICS FLOOR: 0.05 Base + 0.005 per mass point
                double pullStrength = 0.05 + (mass * 0.005);

                // Adds a unit vector toward the core times 0.05 + 0.005 × mass, e.g. 0.15 per tick
                // at mass 20.
                e.method_18799(e.method_18798().method_1031(
                        dX / dist * pullStrength,
                        dY / dist * pullStrength,
                        dZ / dist * pullStrength));
                // Set after the velocity change, alongside clearing fall distance.
                e.field_6007 = true;
                e.field_6017 = 0; // Reset fall distance while being pulled
            }

            // Mass Growth - Synchronized and persistent
            if (newMass != mass) {
                // The custom-data tag mirrors the map value, but ticks only ever read the map.
                entry.setValue(newMass);
                ((IEntityDataSaver) core).getCustomData().method_10569("BlackHoleMass", newMass);
            }

            // At 50 or more the core collapses, so e.g. ten mob kills (10 × 5 = 50) are enough.
            if (newMass >= 50) {
                // Collapse
                level.method_14199(class_2398.field_11221, pos.field_1352, pos.field_1351, pos.field_1350,
                        100, 20.0, 20.0, 20.0, 0.0);
                level.method_8396(null, class_2338.method_49638(pos), class_3417.field_15152, class_3419.field_15256,
                        5.0f, 0.1f);
                // Stores 100000 + method_31600, so the dig starts at that Y on the next tick.
                entry.setValue(100000 + level.method_31600()); // Enter destruction mode from the top of the world
            } else if (core.field_6012 > 400) {
                // Dissipation only if not consuming
                level.method_14199(class_2398.field_11203, pos.field_1352, pos.field_1351, pos.field_1350,
                        50, radius, radius, radius, 0.1);
                core.method_31472();
                it.remove();
            }
        }
    }

    public static void onEntityJoin(Object event) {
    }
}
