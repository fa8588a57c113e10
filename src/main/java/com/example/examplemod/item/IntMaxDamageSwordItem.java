/*
 * Implements a sword item whose hooks run a set of combat effects that share static state across
 * every stack and player. A melee hit raises a hit counter in the target's custom data and rolls
 * one of six effects. The hit may also plant a delayed bomb or spawn a phantom, and the fifth
 * stack triggers a cascade around the target. Left-clicking an entity toggles an anchor entry, and
 * using the item either rewinds the user to a recorded position or scrambles nearby entities and
 * blocks. The per-tick inventory hook records positions, fuses bombs, holds anchored entities,
 * steers phantoms and runs the effects that need the item selected.
 */
package com.example.examplemod.item;

import com.example.examplemod.util.IEntityDataSaver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1531;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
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
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/**
 * All mutable state sits in the static collections below, so any player's carried stack advances
 * the same bombs, anchors and phantoms during its tick. Two holders, or two stacks in one
 * inventory, run those loops twice per tick.
 */
public class IntMaxDamageSwordItem extends class_1829 {

    // ── State ──────────────────────────────────────────────
    private static final Map<UUID, ArrayDeque<class_243>> POSITION_HISTORY = new HashMap<>();
    /**
     * Pairs each player UUID with the dimension key that the POSITION_HISTORY deque for that UUID
     * was recorded in. Rewind refuses a history whose key differs from the current world's key.
     */
    private static final Map<UUID, class_5321<class_1937>> HISTORY_WORLDS  = new HashMap<>();
    /**
     * Ring rotation per player, in degrees. It is advanced by 5 and wrapped modulo 360 on each
     * tick the item is selected, so 355 becomes 0.
     */
    private static final Map<UUID, Double>                RING_ANGLES      = new HashMap<>();
    /**
     * Maps each pinned entity to the game time it was pinned. Weak keys let an entry vanish once
     * nothing else references the entity. The tick loop also drops dead entries and entries older
     * than 600 ticks.
     */
    private static final Map<class_1309, Long>            ANCHORED         = new WeakHashMap<>();
    /**
     * Phantom entities in spawn order, held by strong references. An entry leaves only when the
     * tick loop or a contact burst removes it.
     */
    private static final List<class_1531>                 PHANTOMS         = new ArrayList<>();
    /**
     * Maps a bomb carrier to the absolute game time at which it detonates. A melee roll sets this
     * 40 ticks after the hit.
     */
    private static final Map<class_1309, Long>            GLITCH_BOMBS     = new WeakHashMap<>();
    private static final Map<class_1309, class_243>       ROCKET_VICTIMS   = new WeakHashMap<>();

    /**
     * Custom-data key for the per-target hit counter. The key is removed when the counter reaches
     * 5, so counting starts over.
     */
    private static final String NBT_STACKS = "ErrCorruptionStacks";
    /**
     * Maximum samples kept per player. At one sample every 20 ticks, 100 samples span 2000 ticks.
     */
    private static final int    MAX_HISTORY  = 100;
    /**
     * Upper bound on PHANTOMS size, checked before each spawn.
     */
    private static final int    MAX_PHANTOMS = 20;

    /**
     * Hands tier class_1834.field_22033, attack bonus 10 and speed -2.4 to the parent, with
     * properties first passed through method_24359. The tooltip's damage and speed lines are
     * separate literals.
     */
    public IntMaxDamageSwordItem(class_1792.class_1793 properties) {
        super(class_1834.field_22033, 10, -2.4f, properties.method_24359());
    }

    // ── Display Name ────────────────────────────────────────
    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Ignores the stack and always returns the same literal. The § sequences inside it are
        // formatting codes.
        return class_2561.method_43470("§k|§r §3§l[ ERR_OVERFLOW_EXCEPTION ]§r §k|§r");
    }

    // ── Melee Hit ───────────────────────────────────────────
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Worlds that report method_8608 true skip every effect and defer straight to the parent
        // hit handling.
        if (target.method_37908().method_8608()) return super.method_7873(stack, target, attacker);
        // From here on, sl supplies the particles, sounds, random rolls and entity queries.
        if (!(target.method_37908() instanceof class_3218 sl)) return super.method_7873(stack, target, attacker);

        // Reset invulnerability frames so the glitch hit lands.
        target.field_6008 = 0;

        // Corruption stacking
        class_2487 pd = ((IEntityDataSaver) target).getCustomData();
        // The counter is written back before any branch can reset or read it again.
        int stacks = pd.method_10550(NBT_STACKS) + 1;
        pd.method_10569(NBT_STACKS, stacks);
        // The particle colour moves from green to red as stacks grow: 2 stacks give r=0.4 and
        // g=0.6, and 5 or more give r=1 and g=0. The count is 25 per stack, so 125 particles at 5
        // stacks.
        float r = Math.min(1.0f, stacks / 5.0f);
        float g = Math.max(0, 1.0f - (stacks / 5.0f));
        sl.method_14199(new class_2390(new Vector3f(r, g, 0), 1.5f),
                target.method_23317(), target.method_23318() + 1.2, target.method_23321(), 25 * stacks, 0.5, 0.9, 0.5, 0.07);
        sl.method_14199(class_2398.field_11215, target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                40, 0.5, 1.0, 0.5, 1.0);
        // Pitch rises by 0.18 per stack, giving 1.28 at one stack and 2.0 at five.
        sl.method_8396(null, target.method_24515(), class_3417.field_14956, class_3419.field_15248, 0.7f, 1.1f + 0.18f * stacks);

        // The key is removed before the cascade, so the next hit stores 1 again. The cascade deals
        // Integer.MAX_VALUE to the target, yet the lottery and the parent call below still run on
        // it.
        if (stacks >= 5) { pd.method_10551(NBT_STACKS); cascadeDetonation(sl, target, attacker); }

        // ── Glitch Lottery (1 of 6) ────────────────────────
        int roll = sl.field_9229.method_43048(6);
        switch (roll) {
            case 0 -> { // Launch upward
                // Horizontal speed comes from (rand-0.5)*1.5, which is at most ±0.75, and vertical
                // speed ranges from 6 to 10. field_6007 is set right after, as it is wherever this
                // class replaces velocity.
                target.method_18800((sl.field_9229.method_43058()-0.5)*1.5, 6.0+sl.field_9229.method_43058()*4.0, (sl.field_9229.method_43058()-0.5)*1.5);
                target.field_6007 = true;
                sl.method_14199(class_2398.field_11204, target.method_23317(), target.method_23318(), target.method_23321(), 60, 0.5, 0.2, 0.5, 0.05);
                sl.method_8396(null, target.method_24515(), class_3417.field_14702, class_3419.field_15248, 2.0f, 0.5f);
            }
            case 1 -> { // Random teleport within 20 blocks, lifted onto free space
                // Offsets are (rand-0.5)*40, so up to 20 blocks on each horizontal axis. For
                // example, rand 0.9 gives +16.
                double tx = target.method_23317() + (sl.field_9229.method_43058()-0.5)*40.0;
                double tz = target.method_23321() + (sl.field_9229.method_43058()-0.5)*40.0;
                double ty = target.method_23318();
                // Scans up to 10 blocks upward for a cell where both that block and the one above
                // pass method_26215. If none passes, ty stays at the target's original height.
                for (int dy = 0; dy < 10; dy++) {
                    class_2338 bp = class_2338.method_49637(tx, ty+dy, tz);
                    if (sl.method_8320(bp).method_26215() && sl.method_8320(bp.method_10084()).method_26215()) { ty += dy; break; }
                }
                // Departure particles use the old position and are emitted before the move.
                // Arrival particles use the new coordinates.
                sl.method_14199(class_2398.field_23190, target.method_23317(), target.method_23318()+1, target.method_23321(),
                        40, 0.4, 1.0, 0.4, 0.2);
                target.method_5859(tx, ty, tz);
                sl.method_14199(class_2398.field_11214, tx, ty+1, tz, 40, 0.4, 1.0, 0.4, 0.2);
                sl.method_8396(null, class_2338.method_49637(tx, ty, tz), class_3417.field_14879, class_3419.field_15248, 1.0f, 0.3f);
            }
            case 2 -> { // Praetor Bomb – 40 ticks (2 sec) countdown
                // The fuse is absolute game time, checked only on even ticks inside a carrier's
                // inventory tick. Detonation can therefore lag by one tick. A second bomb roll on
                // the same target overwrites the fuse and restarts the 40-tick countdown.
                GLITCH_BOMBS.put(target, sl.method_8510() + 40L);
                // This effect lasts 60 ticks, which covers the whole 40-tick fuse.
                target.method_6092(new class_1293(class_1294.field_5912, 60, 0, false, false));
                sl.method_14199(new class_2390(new Vector3f(1f, 0.2f, 0f), 2.0f),
                        target.method_23317(), target.method_23318()+1, target.method_23321(), 30, 0.3, 0.8, 0.3, 0.02);
                sl.method_8396(null, target.method_24515(), class_3417.field_14703, class_3419.field_15248, 0.8f, 2.0f);
                if (attacker instanceof class_1657 p)
                    p.method_43496(class_2561.method_43470("§c[BOMB] §72s fuse planted on §f" + target.method_5477().getString()));
            }
            case 3 -> { // Attribute Corruption
                // Halves the base value of four attributes, and repeat rolls compound, so 8
                // becomes 4, then 2. An attribute that returns null is skipped. Nothing in this
                // class restores these bases.
                for (class_1320 attr : List.of(
                        class_5134.field_23724, class_5134.field_23721,
                        class_5134.field_23719, class_5134.field_23718)) {
                    class_1324 inst = target.method_5996(attr);
                    if (inst != null) inst.method_6192(inst.method_6201() * 0.5);
                }
                // All four effects last 200 ticks: the first three at amplifier 4, the last at
                // amplifier 1.
                target.method_6092(new class_1293(class_1294.field_5911, 200, 4, false, false));
                target.method_6092(new class_1293(class_1294.field_5909, 200, 4, false, false));
                target.method_6092(new class_1293(class_1294.field_5901, 200, 4, false, false));
                target.method_6092(new class_1293(class_1294.field_5916, 200, 1, false, false));
                sl.method_14199(class_2398.field_11231, target.method_23317(), target.method_23318()+1, target.method_23321(), 20, 0.5, 0.8, 0.5, 0.1);
                sl.method_8396(null, target.method_24515(), class_3417.field_19344, class_3419.field_15248, 1.0f, 2.0f);
            }
            case 4 -> { // Chaos Lightning
                // Eight bolts at 45° steps on a circle of radius 2.5 around the target, at its
                // feet height. A null from method_5883 skips that bolt.
                for (int i = 0; i < 8; i++) {
                    double ang = Math.toRadians(i * 45);
                    double lx = target.method_23317() + Math.cos(ang)*2.5;
                    double lz = target.method_23321() + Math.sin(ang)*2.5;
                    class_1538 bolt = class_1299.field_6112.method_5883(sl);
                    if (bolt != null) { bolt.method_24203(lx, target.method_23318(), lz); bolt.method_29498(false); sl.method_8649(bolt); }
                }
                target.method_6092(new class_1293(class_1294.field_5919, 60, 1, false, false));
                sl.method_8396(null, target.method_24515(), class_3417.field_14865, class_3419.field_15248, 2.0f, 0.8f);
            }
            case 5 -> { // Death Deception
                // Health is set to 1 before a hit of savedHP + 100, so the damage exceeds the
                // original health by 100. For example, health 20 leads to a 120 hit.
                float savedHP = target.method_6032();
                target.method_6033(1.0f);
                sl.method_14199(class_2398.field_11209, target.method_23317(), target.method_23318()+1, target.method_23321(), 60, 0.4, 0.8, 0.4, 0.3);
                sl.method_8396(null, target.method_24515(), class_3417.field_15055, class_3419.field_15248, 2.0f, 2.0f);
                target.method_5643(target.method_48923().method_48830(), savedHP + 100.0f); // lethal hit
            }
            default -> { }
        }

        // Soul Siphon on kill
        if (!target.method_5805() && attacker instanceof class_1657 p)
            trySoulSiphon(sl, target, p);

        // Phantom Striker spawn (33%)
        if (sl.field_9229.method_43048(3) == 0) spawnPhantom(sl, target);

        // Parent hit handling runs last, after every roll, even when the target is already dead.
        return super.method_7873(stack, target, attacker);
    }

    /**
     * Runs when the fifth stack lands. It blasts every other living entity in range, kills the
     * origin, converts a disc of ground and rings it with bolts. ep is captured first, so
     * knockback and the bolt ring stay centred where the origin stood.
     */
    private void cascadeDetonation(class_3218 sl, class_1309 origin, class_1309 attacker) {
        class_243 ep = origin.method_19538();
        sl.method_14199(class_2398.field_11221, ep.field_1352, ep.field_1351+1, ep.field_1350, 5, 1,1,1, 0);
        sl.method_14199(class_2398.field_38908, ep.field_1352, ep.field_1351+1, ep.field_1350, 1, 0,0,0, 0);
        sl.method_14199(class_2398.field_38002, ep.field_1352, ep.field_1351+2, ep.field_1350, 100, 1.5, 2, 1.5, 0.4);
        sl.method_8396(null, origin.method_24515(), class_3417.field_15136, class_3419.field_15248, 3.0f, 0.1f);
        sl.method_8396(null, origin.method_24515(), class_3417.field_38830, class_3419.field_15248, 3.0f, 2.0f);

        // Searches the origin's box grown by 14 on each side. The filter excludes only the
        // attacker and the origin, so players are hit whatever method_7337 reports, unlike the
        // filters in the tick handler.
        List<class_1309> chain = sl.method_8390(class_1309.class,
                origin.method_5829().method_1014(14),
                e -> e != attacker && e != origin && e.method_5805());
        for (class_1309 v : chain) {
            v.field_6008 = 0; // reset invulnerability frames
            // Knockback points from ep outward, normalized and scaled to 3.5 horizontally.
            // Vertical speed is fixed at 1.8 in the next line.
            class_243 kb = v.method_19538().method_1020(ep).method_1029().method_1021(3.5);
            v.method_18800(kb.field_1352, 1.8, kb.field_1350);
            v.field_6007 = true;
            // Integer.MAX_VALUE is widened to float for the damage argument.
            v.method_5643(v.method_48923().method_48831(), Integer.MAX_VALUE);
            sl.method_14199(class_2398.field_11205, v.method_23317(), v.method_23318()+1, v.method_23321(), 15, 0.3, 0.5, 0.3, 0.15);
            // Only class_3222 victims get the chat line.
            if (v instanceof class_3222 sp)
                sp.method_43496(class_2561.method_43470("§c§l[CASCADE DETONATION] Overflow reached you."));
        }

        // Finish the origin, then convert the ground around it
        origin.method_5643(attacker.method_48923().method_48830(), Integer.MAX_VALUE);
        // Read after the lethal hit from the origin's current block position.
        class_2338 bc = origin.method_24515();
        // A disc of radius 3 where x²+z² ≤ 9, covering 29 cells, one block below the origin's
        // block.
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) {
            if (x*x+z*z <= 9) {
                class_2338 p = bc.method_10069(x, -1, z);
                // A cell is replaced only if it passes method_26216 and its method_26214 value is
                // zero or more. Flag 2 is passed to method_8652.
                if (sl.method_8320(p).method_26216(sl, p) && sl.method_8320(p).method_26214(sl, p) >= 0)
                    sl.method_8652(p, class_2246.field_37568.method_9564(), 2);
            }
        }

        // Lightning ring
        for (int i = 0; i < 12; i++) {
            // Twelve bolts 30° apart on a radius-6 circle around ep, at its height.
            double ang = Math.toRadians(i * 30);
            double lx = ep.field_1352 + Math.cos(ang)*6, lz = ep.field_1350 + Math.sin(ang)*6;
            class_1538 bolt = class_1299.field_6112.method_5883(sl);
            if (bolt != null) { bolt.method_24203(lx, ep.field_1351, lz); bolt.method_29498(true); sl.method_8649(bolt); }
        }
    }

    // ── Left Click Entity: Dimensional Anchor toggle ─────────
    public boolean onLeftClickEntity(class_1799 stack, class_1657 player, class_1297 entity) {
        // No code here calls this method. It returns false for worlds reporting method_8608 and
        // for non-class_1309 entities, and true otherwise.
        if (player.method_37908().method_8608()) return false;
        if (!(entity instanceof class_1309 target)) return false;
        if (!(player.method_37908() instanceof class_3218 sl)) return false;

        // A second click on a pinned entity releases it and calls method_5875(false) to undo the
        // pin flag.
        if (ANCHORED.containsKey(target)) {
            ANCHORED.remove(target);
            target.method_5875(false);
            sl.method_14199(class_2398.field_11207, target.method_23317(), target.method_23318()+1, target.method_23321(), 30, 0.5, 1, 0.5, 0.05);
            player.method_43496(class_2561.method_43470("§3[ANCHOR] Released §7" + target.method_5477().getString()));
        } else {
            // With 20 entities already pinned, a new pin is refused without any message, yet the
            // method still returns true.
            if (ANCHORED.size() >= 20) return true;
            // The pin time lets the tick loop release the entity once more than 600 ticks have
            // passed.
            ANCHORED.put(target, sl.method_8510());
            target.method_5875(true);
            // Velocity is zeroed now, and the tick loop zeroes it again on every even tick.
            target.method_18799(class_243.field_1353);
            sl.method_8396(null, target.method_24515(), class_3417.field_19197, class_3419.field_15248, 1.0f, 1.5f);
            sl.method_14199(class_2398.field_11207, target.method_23317(), target.method_23318()+1, target.method_23321(), 60, 0.5, 1, 0.5, 0.05);
            player.method_43496(class_2561.method_43470("§3[ANCHOR] Pinned §7" + target.method_5477().getString()));
        }
        return true;
    }

    // ── Right Click: Rewind / Reality Overwrite ──────────────
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Sneaking selects rewind and otherwise overwrite runs. Every path returns method_22427
        // with the held stack. Only the two branches set a cooldown, so the early returns do not.
        class_1799 stack = player.method_5998(hand);
        if (level.method_8608()) return class_1271.method_22427(stack);
        if (!(level instanceof class_3218 sl)) return class_1271.method_22427(stack);

        if (player.method_18276()) {
            // ── Timeline Rewind ────────────────────────────
            ArrayDeque<class_243> history = POSITION_HISTORY.get(player.method_5667());
            // Places recorded in another dimension are no data here
            if (history == null || history.isEmpty() || !sl.method_27983().equals(HISTORY_WORLDS.get(player.method_5667()))) {
                // A missing or empty history, or one recorded in another dimension, only sends a
                // message. The cooldown below is still applied.
                player.method_43496(class_2561.method_43470("§c[REWIND] §7No data yet — hold sword longer."));
            } else {
                // peekFirst is the oldest retained sample, so the jump back grows with how long
                // the item was carried, up to 100 samples.
                class_243 rewindPos = history.peekFirst();
                // Clearing means an immediate second rewind finds no data until recording adds a
                // sample.
                history.clear();
                // reverse trail
                for (int i = 0; i <= 10; i++) {
                    // Eleven points, from i=0 to 10, step from the current position to the rewind
                    // point. They are drawn before the teleport.
                    class_243 lerp = player.method_19538().method_35590(rewindPos, i / 10.0);
                    sl.method_14199(class_2398.field_23190, lerp.field_1352, lerp.field_1351+1, lerp.field_1350, 8, 0.3,0.5,0.3, 0.05);
                }
                player.method_5859(rewindPos.field_1352, rewindPos.field_1351, rewindPos.field_1350);
                player.field_6017 = 0;
                sl.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0f, 0.4f);
                sl.method_8396(null, player.method_24515(), class_3417.field_19344, class_3419.field_15248, 0.5f, 2.0f);
                player.method_43496(class_2561.method_43470("§3[REWIND] §7Timeline restored."));
            }
            // The 100-tick cooldown applies whether or not the rewind happened.
            player.method_7357().method_7906(this, 100); // 5 sec

        } else {
            // ── Reality Overwrite ──────────────────────────
            int radius = 15;
            class_2338 center = player.method_24515();
            sl.method_8396(null, center, class_3417.field_14981, class_3419.field_15248, 3.0f, 0.3f);
            sl.method_8396(null, center, class_3417.field_14891, class_3419.field_15248, 2.0f, 2.0f);

            // Particle warning ring at the full and half radius
            for (int deg = 0; deg < 360; deg += 8) {
                double ang = Math.toRadians(deg);
                sl.method_14199(class_2398.field_23190,
                        player.method_23317() + Math.cos(ang)*radius, player.method_23318()+1, player.method_23321() + Math.sin(ang)*radius,
                        1, 0, 0.8, 0, 0.1);
                sl.method_14199(class_2398.field_38908,
                        player.method_23317() + Math.cos(ang)*radius*0.5, player.method_23318()+2, player.method_23321() + Math.sin(ang)*radius*0.5,
                        1, 0,0,0,0);
            }

            // Entity Scramble – swap positions of all living entities in radius
            class_238 area = player.method_5829().method_1014(radius);
            // Living entities other than the user, inside the user's box grown by 15, which is a
            // box rather than a sphere. Players for whom method_7337 is true are skipped.
            List<class_1309> victims = sl.method_8390(class_1309.class, area,
                    e -> e != player && e.method_5805() && !(e instanceof class_1657 pl && pl.method_7337()));
            // Positions are copied into a mutable list so they can be shuffled. It has the same
            // length as victims.
            List<class_243> positions = new ArrayList<>(victims.stream().map(class_1297::method_19538).toList());
            Collections.shuffle(positions);

            for (int i = 0; i < victims.size(); i++) {
                class_1309 v = victims.get(i);
                v.method_6092(new class_1293(class_1294.field_5916, 300, 1, false, false));
                v.method_6092(new class_1293(class_1294.field_5919, 200, 0, false, false));
                v.method_6092(new class_1293(class_1294.field_5902, 60, 2, false, false));
                v.method_6092(new class_1293(class_1294.field_5909, 100, 5, false, false));

                // Move to the next position from the list (swap)
                if (positions.size() > 1) {
                    // Each victim moves to the shuffled slot after its own index, wrapping around.
                    // With 3 victims, 0 takes slot 1, 1 takes slot 2 and 2 takes slot 0. A
                    // shuffled slot can still be a victim's own spot. A lone victim is not moved.
                    class_243 swapTo = positions.get((i+1) % positions.size());
                    v.method_5859(swapTo.field_1352, swapTo.field_1351, swapTo.field_1350);
                }
                // Tumble: random ejection
                class_243 vel = v.method_18798();
                // Horizontal velocity is reversed and scaled by 1 to 2 times. Vertical velocity
                // becomes |vy|*2 plus 0 to 2, so it always points upward or is zero.
                double newVx = -vel.field_1352 * (1.0 + sl.field_9229.method_43058());
                double newVy =  Math.abs(vel.field_1351) * 2.0 + sl.field_9229.method_43058()*2.0;
                double newVz = -vel.field_1350 * (1.0 + sl.field_9229.method_43058());
                v.method_18800(newVx, newVy, newVz);
                v.field_6007 = true;
                sl.method_14199(class_2398.field_11236, v.method_23317(), v.method_23318()+1, v.method_23321(), 3, 0.5, 0.5, 0.5, 0);
            }

            // Replace random soft blocks within the radius
            for (int attempt = 0; attempt < 500; attempt++) {
                // 500 random samples, offset by method_39332 over ±15 horizontally and ±3
                // vertically from the user's block. Cells can repeat, and air or failing blocks
                // are skipped, so usually fewer than 500 change.
                int bx = center.method_10263() + sl.field_9229.method_39332(-radius, radius);
                int by = center.method_10264() + sl.field_9229.method_39332(-3, 3);
                int bz = center.method_10260() + sl.field_9229.method_39332(-radius, radius);
                class_2338 bp = new class_2338(bx, by, bz);
                class_2680 bs = sl.method_8320(bp);
                // Only non-air blocks whose method_26214 value lies in [0, 5) qualify.
                if (!bs.method_26215() && bs.method_26214(sl, bp) >= 0 && bs.method_26214(sl, bp) < 5.0f) {
                    // Five-way pick, and roll 4 falls to default.
                    class_2248 block = switch (sl.field_9229.method_43048(5)) {
                        case 0 -> class_2246.field_37568;
                        case 1 -> class_2246.field_22423;
                        case 2 -> class_2246.field_10092;
                        case 3 -> class_2246.field_10114;
                        default -> class_2246.field_10540;
                    };
                    sl.method_8652(bp, block.method_9564(), 2);
                    sl.method_14199(class_2398.field_11215, bx, by+0.5, bz, 2, 0.3,0.3,0.3, 0.1);
                }
            }
            // The count includes every victim, even one left unmoved when it was alone.
            player.method_43496(class_2561.method_43470("§3[REALITY OVERWRITE] §7Scrambled §f" + victims.size() + " §7entities."));
            // Overwrite uses a longer cooldown than rewind: 120 ticks against 100.
            player.method_7357().method_7906(this, 120);
        }
        return class_1271.method_22427(stack);
    }

    // ── Soul Siphon ──────────────────────────────────────────
    private void trySoulSiphon(class_3218 sl, class_1309 killed, class_1657 attacker) {
        // Gain is 12% of the killed entity's method_6063 value, so 20 gives 2.4. The new max is
        // capped at 1024, but the heal below is the full gain even when the cap trims the
        // increase.
        double gain = killed.method_6063() * 0.12;
        class_1324 attr = attacker.method_5996(class_5134.field_23716);
        // Without the attribute the method returns before healing, particles or the message.
        if (attr == null) return;
        double newMax = Math.min(1024.0, attr.method_6201() + gain);
        attr.method_6192(newMax);
        attacker.method_6025((float) gain);
        sl.method_14199(class_2398.field_11201, attacker.method_23317(), attacker.method_23318()+2.3, attacker.method_23321(),
                (int) Math.max(1, gain / 2), 0.4, 0.3, 0.4, 0.06);
        attacker.method_43496(class_2561.method_43470(
                "§3[SOUL SIPHON] §7+" + String.format("%.1f", gain) + " Max HP §8(→ " + String.format("%.1f", newMax) + ")"));
    }

    // ── Phantom Strikers ─────────────────────────────────────
    private void spawnPhantom(class_3218 sl, class_1309 near) {
        // The cap counts list entries. Entries leave only in the tick loop, so spawning stops
        // until that loop prunes them.
        if (PHANTOMS.size() >= MAX_PHANTOMS) return;
        class_1531 ghost = class_1299.field_6131.method_5883(sl);
        // If method_5883 yields null, nothing is spawned or listed.
        if (ghost == null) return;
        // Placed at the target's position with three flags set before spawning. PhantomAge starts
        // at 0 for the tick loop to advance.
        ghost.method_5814(near.method_23317(), near.method_23318(), near.method_23321());
        ghost.method_5648(true);
        ghost.method_5875(true);
        ghost.method_5684(true);
        ((IEntityDataSaver) ghost).getCustomData().method_10569("PhantomAge", 0);
        ((IEntityDataSaver) ghost).getCustomData().method_10556("ErrPhantom", true);
        sl.method_8649(ghost);
        // Listed only after method_8649 has added it to the world.
        PHANTOMS.add(ghost);
    }

    // ── inventoryTick ─────────────────────────────────────────
    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean isSelected) {
        // HideFlags is set to 2 when absent, before any guard, so every call marks the tag.
        // Everything after the guards runs only for players in a class_3218 world.
        class_2487 tag = stack.method_7948();
        if (!tag.method_10545("HideFlags")) tag.method_10569("HideFlags", 2);
        if (level.method_8608() || !(entity instanceof class_1657 player)) {
            super.method_7888(stack, level, entity, slotId, isSelected); return;
        }
        if (!(level instanceof class_3218 sl)) { super.method_7888(stack, level, entity, slotId, isSelected); return; }

        // gt sets every cadence in this method. Every 20 ticks: recording and close defense. Every
        // 2: bombs, anchors, phantoms and rain. Every 10: drain. Every 15: lightning.
        long gt = sl.method_8510();
        UUID pid = player.method_5667();

        // ── Position recording (every 20 ticks) ─────────────
        if (gt % 20 == 0) {
            // Creates the deque on the player's first sample.
            ArrayDeque<class_243> hist = POSITION_HISTORY.computeIfAbsent(pid, k -> new ArrayDeque<>());
            // A new dimension starts a new history
            if (!sl.method_27983().equals(HISTORY_WORLDS.put(pid, sl.method_27983()))) hist.clear();
            hist.addLast(player.method_19538());
            // Keeps at most 100 samples by dropping the oldest.
            if (hist.size() > MAX_HISTORY) hist.pollFirst();
        }

        // ── PRAETOR BOMB tick ────────────────────────────────
        if (gt % 2 == 0) {
            // Walks every planted bomb, not just this player's. A detonated bomb is removed, so it
            // cannot fire twice.
            Iterator<Map.Entry<class_1309, Long>> bombIter = GLITCH_BOMBS.entrySet().iterator();
            while (bombIter.hasNext()) {
                Map.Entry<class_1309, Long> entry = bombIter.next();
                class_1309 bomb = entry.getKey();
                // A dead or removed carrier drops its bomb without exploding.
                if (!bomb.method_5805() || bomb.method_31481()) { bombIter.remove(); continue; }
                // When the fuse time is reached, the carrier takes 40 damage. Others within 5 of
                // it take 20 each, except the carrier and the holder whose tick is running, who
                // may not be the one who planted it.
                if (gt >= entry.getValue()) {
                    // DETONATE
                    sl.method_14199(class_2398.field_11221, bomb.method_23317(), bomb.method_23318()+1, bomb.method_23321(), 3, 0.5,0.5,0.5, 0);
                    sl.method_14199(class_2398.field_11205, bomb.method_23317(), bomb.method_23318()+1, bomb.method_23321(), 80, 1,1,1, 0.5);
                    sl.method_8396(null, bomb.method_24515(), class_3417.field_15152, class_3419.field_15248, 2.0f, 1.5f);
                    bomb.field_6008 = 0; // reset invulnerability frames
                    bomb.method_5643(bomb.method_48923().method_48831(), 40.0f);
                    sl.method_8390(class_1309.class, bomb.method_5829().method_1014(5),
                            e -> e != player && e != bomb && e.method_5805())
                      .forEach(e -> { e.field_6008 = 0; e.method_5643(e.method_48923().method_48831(), 20.0f); });
                    bombIter.remove();
                }
            }
        }

        // ── Attribute drain aura ─────────────────────────────
        if (gt % 10 == 0 && isSelected) {
            // Every 10 ticks while selected, each living entity within 15 loses 2 from its
            // field_23716 base. The holder and players for whom method_7337 is true are spared.
            // The base is floored at 1, so 20 becomes 18, 2 becomes 1, and 1 stays 1.
            sl.method_8390(class_1309.class, player.method_5829().method_1014(15),
                    e -> e != player && e.method_5805() && !(e instanceof class_1657 pl && pl.method_7337()))
              .forEach(enemy -> {
                  // Drain max HP by 2
                  class_1324 inst = enemy.method_5996(class_5134.field_23716);
                  if (inst != null) {
                      double next = Math.max(1.0, inst.method_6201() - 2.0);
                      inst.method_6192(next);
                      // Current health is clamped down to the new maximum.
                      if (enemy.method_6032() > next) enemy.method_6033((float) next);
                      // Particles around drained mobs
                      sl.method_14199(new class_2390(new Vector3f(0.6f, 0f, 1f), 0.9f),
                              enemy.method_23317(), enemy.method_23318()+1, enemy.method_23321(), 3, 0.3, 0.5, 0.3, 0.02);
                  }
              });
        }

        // ── Anchored entity enforcement ──────────────────────
        if (gt % 2 == 0) {
            Iterator<Map.Entry<class_1309, Long>> ancIter = ANCHORED.entrySet().iterator();
            while (ancIter.hasNext()) {
                Map.Entry<class_1309, Long> e = ancIter.next();
                class_1309 a = e.getKey();
                // An entity is released if dead, removed, or pinned more than 600 ticks ago.
                // Release calls method_5875(false) so the pin flag does not linger.
                if (!a.method_5805() || a.method_31481() || gt - e.getValue() > 600) { // 30 sec max
                    a.method_5875(false); ancIter.remove(); continue;
                }
                // Re-zeroing on every even tick holds the entity in place between passes.
                a.method_18799(class_243.field_1353);
                // Subtle anchor ring
                sl.method_14199(class_2398.field_11207, a.method_23317(), a.method_23318()+a.method_17682()/2.0f, a.method_23321(), 2, 0.2, 0.3, 0.2, 0.01);
            }
        }

        // ── Phantom AI & cleanup ─────────────────────────────
        if (gt % 2 == 0) {
            // Ages, steers and retires every listed phantom, each list entry being handled once
            // per pass.
            Iterator<class_1531> phantomIter = PHANTOMS.iterator();
            while (phantomIter.hasNext()) {
                class_1531 ghost = phantomIter.next();
                class_2487 gd = ((IEntityDataSaver) ghost).getCustomData();
                // Age rises by 2 per pass and removal comes once it exceeds 80, on the 41st pass.
                // With one holder, that is about 80 ticks.
                int age = gd.method_10550("PhantomAge") + 2;
                gd.method_10569("PhantomAge", age);
                if (!ghost.method_5805() || ghost.method_31481() || age > 80) { // max 4 sec
                    // method_31472 removes the entity, and the iterator drops it from the list.
                    ghost.method_31472(); phantomIter.remove(); continue;
                }
                // Seek nearest living entity that isn't a phantom, the wielder or a creative-mode player
                Optional<class_1309> nearest = sl.method_8390(class_1309.class,
                        ghost.method_5829().method_1014(30),
                        e -> e != player && e.method_5805() && !(e instanceof class_1657 pl && pl.method_7337())
                             && !PHANTOMS.contains(e))
                        .stream().min(Comparator.comparingDouble(e -> e.method_5858(ghost)));
                // Targets are compared by method_5858 among living entities within 30 that are not
                // the holder, players for whom method_7337 is true, or other phantoms. With no
                // candidate, the phantom idles until its age runs out.
                if (nearest.isPresent()) {
                    class_1309 tgt = nearest.get();
                    // Direction runs to the target's mid-height, y plus half of method_17682,
                    // normalized and scaled to 0.9. It is stored as velocity and then applied
                    // through method_5784 with class_1313.field_6308.
                    class_243 dir = tgt.method_19538().method_1031(0, tgt.method_17682()/2f, 0).method_1020(ghost.method_19538()).method_1029().method_1021(0.9);
                    ghost.method_18799(dir);
                    ghost.method_5784(class_1313.field_6308, ghost.method_18798());
                    // Sci-fi plasma trail
                    sl.method_14199(class_2398.field_11215, ghost.method_23317(), ghost.method_23318(), ghost.method_23321(), 4, 0.1,0.1,0.1, 0.6);
                    sl.method_14199(new class_2390(new Vector3f(0.3f, 0.8f, 1f), 0.6f),
                            ghost.method_23317(), ghost.method_23318(), ghost.method_23321(), 2, 0.1, 0.1, 0.1, 0.01);
                    // Contact means a method_5739 distance under 1.2.
                    if (ghost.method_5739(tgt) < 1.2) {
                        // Burst on contact
                        sl.method_14199(class_2398.field_11205, ghost.method_23317(), ghost.method_23318()+1, ghost.method_23321(), 60, 0.6,0.6,0.6, 0.4);
                        sl.method_14199(class_2398.field_38002, ghost.method_23317(), ghost.method_23318()+1, ghost.method_23321(), 20, 0.4, 0.6, 0.4, 0.15);
                        sl.method_8396(null, ghost.method_24515(), class_3417.field_14956, class_3419.field_15248, 1.0f, 1.8f);
                        tgt.field_6008 = 0;
                        // 25 damage. A kill credits Soul Siphon to whichever holder is ticking,
                        // not necessarily the player who spawned the phantom.
                        tgt.method_5643(tgt.method_48923().method_48831(), 25.0f);
                        if (!tgt.method_5805()) trySoulSiphon(sl, tgt, player);
                        // The phantom is consumed on contact.
                        ghost.method_31472(); phantomIter.remove();
                    }
                }
            }
        }

        // ── Chaos lightning spawn (wielder only, every 15 ticks) ─
        if (isSelected && gt % 15 == 0 && sl.field_9229.method_43048(3) == 0) {
            // On a third of 15-tick marks while selected, one bolt lands within ±8 on each
            // horizontal axis at the holder's height.
            double lx = player.method_23317() + (sl.field_9229.method_43058()-0.5)*16;
            double lz = player.method_23321() + (sl.field_9229.method_43058()-0.5)*16;
            class_1538 bolt = class_1299.field_6112.method_5883(sl);
            if (bolt != null) { bolt.method_24203(lx, player.method_23318(), lz); bolt.method_29498(true); sl.method_8649(bolt); }
        }

        // ── Buffer Overflow (wielder only) ───────────────────
        if (isSelected) {
            // While selected, heals 0.4 per tick whenever health is below method_6063, which is 8
            // every 20 ticks.
            if (player.method_6032() < player.method_6063()) player.method_6025(0.4f);
            // Any value from method_7586 below 20 is raised to 20 with method_7580.
            if (player.method_7344().method_7586() < 20) player.method_7344().method_7580(20);

            // Particles falling from above the wielder
            if (gt % 2 == 0) {
                // Spread is ±3.5 horizontally and 4.5 to 6.5 above the feet. Unlike other calls,
                // the count is 0 here, with (0, -0.6, 0) in the offset slots and 1.3 as the last
                // argument.
                double rx = player.method_23317() + (sl.field_9229.method_43058()-0.5)*7;
                double ry = player.method_23318() + 4.5 + sl.field_9229.method_43058()*2;
                double rz = player.method_23321() + (sl.field_9229.method_43058()-0.5)*7;
                sl.method_14199(class_2398.field_11215, rx, ry, rz, 0, 0,-0.6,0, 1.3);
            }

            // Orbiting symbol ring
            double angle = RING_ANGLES.compute(pid, (k,v) -> ((v==null?0.0:v)+5.0)%360.0);
            for (int i = 0; i < 8; i++) {
                double sat = Math.toRadians(angle + i*45.0);
                // Radius swings 2.2 ± 0.4 with game time, and each of the 8 points is
                // phase-shifted 60°. Height bobs ±0.5 around 1.1 above the feet, following twice
                // the ring angle.
                double r = 2.2 + Math.sin(Math.toRadians(gt*3 + i*60)) * 0.4;
                double sx = player.method_23317() + Math.cos(sat)*r;
                double sz = player.method_23321() + Math.sin(sat)*r;
                double sy = player.method_23318() + 1.1 + Math.sin(Math.toRadians(angle*2 + i*45))*0.5;
                // Even-indexed points use one particle type and odd-indexed points the other.
                sl.method_14199(i%2==0 ? class_2398.field_11205 : class_2398.field_22246,
                        sx, sy, sz, 1, 0,0,0, 0);
            }

            // 3-block close defense: deal 3 to non-creative entities (every 20 ticks = 1 sec)
            if (gt % 20 == 0) {
                // Every 20 ticks while selected, each living entity within 3, other than the
                // holder or a player for whom method_7337 is true, takes 3 damage. Its field_6008
                // is reset first.
                sl.method_8390(class_1309.class, player.method_5829().method_1014(3),
                        e -> e != player && e.method_5805() && !(e instanceof class_1657 pl && pl.method_7337()))
                  .forEach(e -> {
                      e.field_6008 = 0;
                      e.method_5643(e.method_48923().method_48831(), 3.0f);
                      sl.method_14199(class_2398.field_11205, e.method_23317(), e.method_23318()+1, e.method_23321(), 5, 0.3, 0.5, 0.3, 0.1);
                  });
            }
        }

        // The parent runs after all effects on this path.
        super.method_7888(stack, level, entity, slotId, isSelected);
    }

    // ── Tooltip ──────────────────────────────────────────────
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        // Every line is a fixed literal. The damage and speed figures are not read from the
        // constructor arguments, so changing one does not change the other.
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§7When in Main Hand:"));
        tooltip.add(class_2561.method_43470("§3 11 Attack Damage  §3 1.6 Attack Speed"));
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§8§o\"A fatal exception has occurred at 0x00000000\""));
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§b⚔ Melee: §7Glitch Lottery (1-of-6 random chaotic effects)"));
        tooltip.add(class_2561.method_43470("§b⚔ Melee: §7Corruption Stack ×5 → Cascade Detonation"));
        tooltip.add(class_2561.method_43470("§b⚔ Kill:  §7Soul Siphon (absorb enemy Max HP)"));
        tooltip.add(class_2561.method_43470("§b✦ Left-Click Mob: §7Dimensional Anchor"));
        tooltip.add(class_2561.method_43470("§3▶ Right Click: §7Reality Overwrite (15-block entity scramble)"));
        tooltip.add(class_2561.method_43470("§3▶ Sneak + Right: §7Timeline Rewind (5–100 sec)"));
        tooltip.add(class_2561.method_43470("§d✦ Passive: §7Attribute Drain Aura (15 blocks)"));
        tooltip.add(class_2561.method_43470("§d✦ Passive: §7Phantom Strikers · Glitch Ring · Chaos Lightning"));
        tooltip.add(class_2561.method_43470("§d✦ Passive: §7Buffer Overflow (infinite HP/hunger regen)"));
        super.method_7851(stack, level, tooltip, flag);
    }
}
