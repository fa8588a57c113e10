package com.example.examplemod.entity;

import com.example.examplemod.util.IEntityDataSaver;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1379;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1588;
import net.minecraft.class_1676;
import net.minecraft.class_1701;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

/**
 * Health is refilled every tick, damage becomes a teleport, and kill-type removals are refused. A
 * watchdog thread replaces the entity if it is removed, dies, stalls or has its id, UUID or box
 * tampered with.
 */
public class DoomAnomalyEntity extends class_1588 {

    // Permanent Absolute Nullification Anchor
    private static final CopyOnWriteArrayList<DoomAnomalyEntity> ACTIVE_BOSSES = new CopyOnWriteArrayList<>();

    /**
     * The cast is needed because the chained setters return the parent type.
     */
    private final class_3213 bossEvent = (class_3213) new class_3213(class_2561.method_43470("§4§lDOOM ANOMALY (TARGET DUMMY)"), class_1259.class_1260.field_5783, class_1259.class_1261.field_5790).method_5406(true).method_5411(true);

    // Memory for Teleport Prevention & Resurrection
    private class_243 lastValidPosition = class_243.field_1353;

    // Set when the entity is being unloaded with its chunk or player, so the watchdog stays quiet.
    private volatile boolean isLegitimatelyUnloading = false;

    // guarantee the Oversoul Thread is only ever spawned once per instance.
    private boolean soulThreadStarted = false;
    /**
     * Both timestamps are volatile because the watchdog thread reads them.
     */
    private volatile long lastTickTime = System.currentTimeMillis(); // Timestamp for the Anti-Freeze Watchdog
    private volatile long lastTickGameTime; // The level's game time at our last tick
    /**
     * Generated independently of the entity's own UUID. It is only written back when method_5667
     * returns null.
     */
    private final UUID originalUUID = UUID.randomUUID();
    private int originalId = -1;

    // ==========================================
    // CONSTRUCTION & ATTRIBUTES
    // ==========================================
    public DoomAnomalyEntity(class_1299<? extends class_1588> type, class_1937 level) {
        super(type, level);
        this.method_5665(class_2561.method_43470("§k|||§4§l DOOM ANOMALY §k|||"));
        this.method_5880(true);
        // Captured at construction. The id is restored only while this is positive.
        this.originalId = this.method_5628(); // Remember original ID

        // Every instance, watchdog clones included, is added here. It leaves the list only when a
        // removal proceeds or its watchdog replaces it.
        ACTIVE_BOSSES.add(this);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 8192.0)
                .method_26868(class_5134.field_23719, 0.45)
                .method_26868(class_5134.field_23717, 256.0)
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23724, 100.0)
                .method_26868(class_5134.field_23725, 50.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1379(this, 1.0));
    }

    // ==========================================
    // REINFORCED AUTO-HEALING ANCHOR
    // ==========================================
    @Override
    public void method_5773() {
        super.method_5773();
        // The heartbeat records wall time and game time together, so the watchdog can tell a stall
        // from a paused game.
        lastTickTime = System.currentTimeMillis(); // Proof of life for the watchdog
        lastTickGameTime = this.method_37908().method_8510();

        // ==========================================
        // 0. REINCARNATION & BOX INVULNERABILITY (PRE-FLIGHT)
        // ==========================================
        // A. ID FIX: If our ID goes negative, we restore the original one
        if (this.method_5628() < 0 && originalId > 0) {
            // Restores the id saved at construction when method_5628 has gone negative.
            this.method_5838(originalId);
        }

        // B. UUID ERASURE FIX: If they erase our UUID, we restore the stored one
        if (this.method_5667() == null) {
            this.method_5826(originalUUID);
        }

        // C. ZERO VOLUME FIX: If our bounding box has collapsed below 0.1, rebuild it.
        if (this.method_5829().method_995() < 0.1) {
            // The box is recomputed from method_33332 once method_995 falls below 0.1.
            this.method_5857(this.method_33332());
        }

        // ==========================================
        // THE OVERSOUL (INDEPENDENT MACRO-ENGINE THREAD)
        // ==========================================
        if (!soulThreadStarted && this.method_37908() instanceof class_3218 serverLevel) {
            // The flag is set before the thread starts, so later ticks never spawn a second one.
            soulThreadStarted = true;
            // Used only for the thread name, first five characters.
            UUID myId = this.method_5667();
            MinecraftServer server = serverLevel.method_8503();

            Thread soulThread = new Thread(() -> {
                try {
                    while (true) {
                        // One poll per 50 ms, about 20 per second.
                        Thread.sleep(50); // 50ms ticks (1 Minecraft tick)

                        if (server == null || !server.method_3806()) break;

                        // --- ANTI-FREEZE METRICS ---
                        // If we freeze while the level ticks on, the heartbeat (lastTickTime) will remain static.
                        // If the gap reaches 1.5s and 30 missed level ticks, we declare failure; a paused game misses none.
                        boolean isTickFrozen = (System.currentTimeMillis() - lastTickTime) > 1500 && this.method_37908().method_8510() - lastTickGameTime > 30;

                        // Same tamper checks as in the tick
                        boolean isCorrupted = this.method_5667() == null || this.method_5628() < 0 || this.method_5829().method_995() < 0.1;

                        // Unloaded with its chunk or player: stand down, the reloaded anomaly starts its own watchdog
                        if (this.isLegitimatelyUnloading) break;

                        // --- THE WATCHDOG TRIGGER ---
                        if ((this.method_31481() || this.method_29504()) && !this.isLegitimatelyUnloading || isTickFrozen || isCorrupted) {

                            // EMERGENCY: PUSH RESURRECTION TO THE SERVER THREAD
                            server.execute(() -> {
                                class_3218 lvl = server.method_3847(this.method_37908().method_27983());
                                if (lvl != null) {
                                    // ERASE ORIGINAL SHELL SAFELY
                                    if (!this.method_31481()) {
                                        // Only if not already removed. Calling super bypasses the
                                        // refusal in our own override.
                                        super.method_5650(class_1297.class_5529.field_26999); // past our own refusal
                                    }
                                    ACTIVE_BOSSES.remove(this);

                                    // CREATE AND SAVE DOPPELGÄNGER
                                    DoomAnomalyEntity clone = new DoomAnomalyEntity((class_1299<? extends class_1588>) this.method_5864(), lvl);
                                    // The clone has its own id and UUID and appears at the last
                                    // valid position. On its first server tick it starts its own
                                    // watchdog.
                                    clone.method_5814(lastValidPosition.field_1352, lastValidPosition.field_1351, lastValidPosition.field_1350);
                                    clone.method_6033(clone.method_6063());

                                    lvl.method_8649(clone);

                                    server.method_3760().method_43514(class_2561.method_43470("§4§lNULLIFICATION FAILED. THE ANOMALY ADAPTS."), false);
                                }
                            });
                            // One replacement per thread. The loop ends as soon as the task is
                            // queued.
                            break; // Kill the thread after its mission is complete
                        }
                    }
                } catch (Exception e) {
                    // Silently ignore interruptions during server shutdown
                }
            });
            soulThread.setName("DoomAnomaly-Oversoul-Thread-" + myId.toString().substring(0, 5));
            // As a daemon thread it never holds the JVM open. The loop also ends once method_3806
            // is false.
            soulThread.setDaemon(true);
            soulThread.start();
        }

        // 1. Snap back from NaN or out-of-world coordinates
        if (Double.isNaN(this.method_23317()) || Math.abs(this.method_23317()) > 3.0e7 ||
                Double.isNaN(this.method_23318()) || Math.abs(this.method_23318()) > 3.0e7 ||
                Double.isNaN(this.method_23321()) || Math.abs(this.method_23321()) > 3.0e7) {

            // Any coordinate that is NaN or beyond ±30,000,000 snaps back. Until the first valid
            // tick the target is class_243.field_1353.
            this.method_23327(lastValidPosition.field_1352, lastValidPosition.field_1351, lastValidPosition.field_1350);
        } else {
            this.lastValidPosition = this.method_19538();
        }

        // Reset excessive or NaN motion
        class_243 motion = this.method_18798();
        // Any axis above 5.0 in magnitude, or NaN, zeroes all motion.
        if (Math.abs(motion.field_1352) > 5.0 || Math.abs(motion.field_1351) > 5.0 || Math.abs(motion.field_1350) > 5.0
                || Double.isNaN(motion.field_1352) || Double.isNaN(motion.field_1351) || Double.isNaN(motion.field_1350)) {
            this.method_18799(class_243.field_1353);
        }

        // Reset the death and hurt timers
        this.field_6213 = 0;
        this.field_6235 = 0;

        // 2. 64-BIT HEALTH OVERLORD: Forcefully refill to MAX HEALTH if below
        if (this.method_6032() < this.method_6063()) {
            // Health is refilled every tick, so damage never accumulates between ticks.
            this.method_6033(this.method_6063());
        }

        // Strip all status effects
        this.method_6012();

        if (!this.method_37908().field_9236) {
            // Once dead or removed, the void lift and the threat sweep are skipped.
            if (this.method_29504() || this.method_31481()) return;

            // 3. The Trap: Teleport above if the void attempts to swallow us
            if (this.method_23318() < this.method_37908().method_31607() - 30) {
                // For example, with method_31607 at -64, falling below -94 lifts the entity to
                // method_31600 + 20 and stops its motion.
                this.method_5814(this.method_23317(), this.method_37908().method_31600() + 20, this.method_23321());
                this.method_18799(class_243.field_1353);
                this.method_5783(class_3417.field_14671, 10.0F, 0.5F);
            }

            // The "Active Defense Erasure Field" (Neutralizes physical attack entities within 50 blocks)
            List<class_1297> threats = this.method_37908().method_8335(this, this.method_5829().method_1014(50.0));
            for (class_1297 threat : threats) {
                if (threat instanceof class_1676 ||
                        threat instanceof class_1541 ||
                        threat instanceof class_1701 ||
                        threat instanceof class_1540) {

                    // Particles are spawned only for class_1676 threats. All four types are
                    // removed.
                    if (threat instanceof class_1676 && this.method_37908() instanceof class_3218 sl) {
                        sl.method_14199(class_2398.field_38908, threat.method_23317(), threat.method_23318(), threat.method_23321(), 1, 0, 0, 0, 0);
                    }

                    // Burn them under the magnifying glass of the macro engine
                    threat.method_5650(class_1297.class_5529.field_26999);
                }
            }
        }
    }

    // ==========================================
    // BEDROCK INVULNERABILITY (THE OVERRIDES)
    // ==========================================
    @Override
    public boolean method_5863() { return false; }

    @Override
    public boolean method_5810() { return false; }

    @Override
    public boolean method_30948() { return false; }

    /**
     * Block any attempts by the engine to set our HP to zero or an invalid value
     */
    @Override
    public void method_6033(float health) {
        // NaN fails the <= 0 test, so it needs its own check. Zero, negative, NaN or infinite
        // values all become full health.
        if (health <= 0.0f || Float.isNaN(health) || Float.isInfinite(health)) {
            super.method_6033(this.method_6063());
        } else {
            super.method_6033(health);
        }
    }

    /**
     * Reject NaN motion vectors.
     */
    @Override
    public void method_18799(class_243 motion) {
        // NaN vectors are dropped silently. Large or infinite values pass here and are reset
        // during the tick.
        if (Double.isNaN(motion.field_1352) || Double.isNaN(motion.field_1351) || Double.isNaN(motion.field_1350)) {
            return;
        }
        super.method_18799(motion);
    }

    /**
     * Refuse to load empty saves or saves with no health left.
     */
    @Override
    public void method_5651(class_2487 tag) {
        // An empty tag, or one with Health <= 0, skips the whole load and keeps the constructor's
        // defaults.
        if (tag.method_33133()) return;
        if (tag.method_10545("Health") && tag.method_10583("Health") <= 0.0f) return;

        super.method_5651(tag);
    }

    /**
     * BLOCK POTION: Absolute essence cannot be polluted by vanilla alchemy
     */
    @Override
    public boolean method_6049(class_1293 effect) {
        return false;
    }

    /**
     * ANTIVIRUS SCOURS: Block any forced removal of our essence by other mods
     */
    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // With any coordinate NaN, every removal reason is ignored.
        if (Double.isNaN(this.method_23317()) || Double.isNaN(this.method_23318()) || Double.isNaN(this.method_23321())) return;

        // These two reasons are always refused. The taint tag is cleared instead.
        if (reason == class_1297.class_5529.field_26998 || reason == class_1297.class_5529.field_26999) {
            // Refuse the removal and strip the nullification taint instead
            this.method_5752().remove("AbsoluteNullificationTaint");
            ((IEntityDataSaver) this).getCustomData().method_10551("AbsoluteNullificationTaint");
            return;
        } else if (reason == class_1297.class_5529.field_27000 || reason == class_1297.class_5529.field_27001) {
            // Refuse the unload while the level still considers our position active
            if (this.method_37908() instanceof class_3218 sl && sl.method_37118(this.method_24515())) {
                return;
            }
            this.isLegitimatelyUnloading = true;
        }

        // Only the remaining reasons, or an allowed unload, reach here.
        super.method_5650(reason);
        ACTIVE_BOSSES.remove(this);
    }

    /**
     * Capability hook; it does nothing in either case.
     */
    public void invalidateCaps() {
        if (!this.isLegitimatelyUnloading) return;
    }

    /**
     * SPATIAL JAMMER: Replaces damage with a random teleport.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!this.method_37908().field_9236) {
            // Scatter to a random spot up to 32 blocks away horizontally
            double tpX = this.method_23317() + (this.field_5974.method_43058() - 0.5) * 64.0;
            double tpY = this.method_23318() + (this.field_5974.method_43048(16) - 8);
            double tpZ = this.method_23321() + (this.field_5974.method_43058() - 0.5) * 64.0;
            this.method_5859(tpX, tpY, tpZ);

            this.method_5783(class_3417.field_14879, 5.0F, 1.5F);

            if (this.method_37908() instanceof class_3218 sl) {
                sl.method_14199(class_2398.field_23190, this.method_23317(), this.method_23318(), this.method_23321(), 100, 2.0, 2.0, 2.0, 0.1);
            }
        }
        // Damage is refused on both sides. The teleport happens only on the server.
        return false; // Damage is never applied
    }

    /**
     * Melee attacks never land
     */
    @Override
    public boolean method_6121(class_1297 target) {
        return false;
    }

    /**
     * ABSOLUTE DAMAGE INTERCEPTION: Ignore kill, death and dimension changes
     */
    @Override
    public void method_5768() {}
    @Override
    public void method_6078(class_1282 cause) {}
    @Override
    public class_1297 method_5731(class_3218 destination) { return null; }

    // ==========================================
    // BOSS BAR TRACKING
    // ==========================================
    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // Players are added to the bar here and removed in the method below, so the two calls must
        // stay paired.
        bossEvent.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        bossEvent.method_14089(player);
    }

    @Override
    public void method_5665(class_2561 name) {
        super.method_5665(name);
        // The constructor's own rename reaches this method after field initializers have run, so
        // bossEvent is already set.
        bossEvent.method_5413(this.method_5476());
    }
}
