/*
 * A sword item that corrupts any living entity it hits by setting its health to Float.NaN,
 * freezing it through saved entity flags and endless effects, and moving the attacking player
 * behind it. NaN health, or a "NaNEcho" tag, is the marker the other methods key on. While the
 * sword is held, each tick spreads corruption from marked entities to unmarked ones by calling the
 * hit method directly, and spawns tagged stands when no victim is near. Right-click erases every
 * marked entity within 100 blocks, along with a sphere of terrain around each. All of this work is
 * done on the server only.
 */
package com.example.examplemod.item;

import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class NaNHealthSwordItem extends class_1829 {
    /**
     * Shared by every instance; it picks glitch blocks and echo spawns, while victim choice uses
     * the level's own random.
     */
    private static final Random RANDOM = new Random();

    public NaNHealthSwordItem(class_1792.class_1793 properties) {
        // Passes tier field_22033, base damage 3 and speed -2.4F, with the properties first passed
        // through method_24359.
        super(class_1834.field_22033, 3, -2.4F, properties.method_24359());
    }

    public boolean isDamageableItem(class_1799 stack) {
        return false; // Unbreakable artifact
    }

    /**
     * The stack is ignored, so every copy shows the same literal name with its § formatting codes.
     */
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470("§k||§r §5§l[ FATAL_NaN_ERROR ]§r §k||§r");
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 level = target.method_37908();
        // Both checks are needed because the particle and sound calls below exist on class_3218,
        // not on the base level type.
        if (!level.method_8608() && level instanceof class_3218 serverLevel) {
            // Deal NaN damage
            if (Float.isNaN(target.method_6032())) {
                // Glitch Dash (Teleport behind on hit)
                glitchDash(serverLevel, attacker, target);
                // The check uses Float.isNaN because NaN never equals itself. Returning here means
                // a corrupted target is not lifted or given effects again.
                return false; // Target is already NaN
            }
            
            // Set NaN Health
            target.method_6033(Float.NaN);
            
            // Freeze mobs and stop them from moving
            class_2487 nbt = new class_2487();
            // The entity's full data is read out first so that loading it back changes only the
            // four boolean keys and keeps every other field.
            target.method_5647(nbt);
            nbt.method_10556("NoAI", true);
            nbt.method_10556("NoGravity", true);
            nbt.method_10556("Silent", true);
            nbt.method_10556("Invulnerable", true);
            // Must run after the keys are set, since it is the load that applies them to the
            // entity.
            target.method_5651(nbt);
            
            // A duration of Integer.MAX_VALUE with amplifier 0 makes these four effects last for
            // as long as the entity exists.
            target.method_6092(new class_1293(class_1294.field_5905, Integer.MAX_VALUE, 0, false, false, false));
            target.method_6092(new class_1293(class_1294.field_5912, Integer.MAX_VALUE, 0, false, false, false));
            target.method_6092(new class_1293(class_1294.field_38092, Integer.MAX_VALUE, 0, false, false, false));
            target.method_6092(new class_1293(class_1294.field_5916, Integer.MAX_VALUE, 0, false, false, false));
            
            // Lift and stop motion
            target.method_5814(target.method_23317(), target.method_23318() + 1.5D, target.method_23321());
            // Clears any leftover motion so the target stays at the spot it was lifted to.
            target.method_18800(0, 0, 0);
            
            // Spawned at the lifted position: 50 particles spread 0.5, 1.0, 0.5 with speed 0.05.
            serverLevel.method_14199(class_2398.field_11216, target.method_23317(), target.method_23318(), target.method_23321(), 50, 0.5, 1.0, 0.5, 0.05);
            serverLevel.method_14199(class_2398.field_23114, target.method_23317(), target.method_23318(), target.method_23321(), 30, 0.5, 1.0, 0.5, 0.1);
            serverLevel.method_14199(class_2398.field_11215, target.method_23317(), target.method_23318(), target.method_23321(), 100, 1.0, 1.5, 1.0, 0.2);
            
            // With a null player argument, the sound is sent to every nearby player, including the
            // attacker.
            serverLevel.method_8396(null, target.method_24515(), class_3417.field_14738, class_3419.field_15248, 1.0F, 0.5F);
            serverLevel.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15248, 1.0F, 0.1F);

            // Glitch Dash (Teleport behind on hit)
            glitchDash(serverLevel, attacker, target);
        }
        
        return super.method_7873(stack, target, attacker);
    }
    
    /**
     * Only players are moved. The new position is the target's position minus twice its look
     * vector. For example, a target at (10, 64, 10) with look (1, 0, 0) puts the player at (8, 64,
     * 10).
     */
    private void glitchDash(class_3218 level, class_1309 attacker, class_1309 target) {
        if (attacker instanceof class_1657 player) {
            // Move player 2 blocks behind target
            class_243 lookVec = target.method_5720();
            class_243 behindPos = target.method_19538().method_1020(lookVec.method_1021(2.0D));
            player.method_5859(behindPos.field_1352, behindPos.field_1351, behindPos.field_1350);
            // Reads the player's position after the teleport, so the particles and sound appear at
            // the arrival point.
            level.method_14199(class_2398.field_23190, player.method_23317(), player.method_23318(), player.method_23321(), 40, 0.5, 1.0, 0.5, 0.1);
            level.method_8396(null, player.method_24515(), class_3417.field_14890, class_3419.field_15248, 1.0F, 2.0F);
        }
    }

    /**
     * Purges, on the server, every marked living entity near the player. Whether or not anything
     * matched, it returns the result built by method_22427 on the held stack.
     */
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 usedHand) {
        class_1799 stack = player.method_5998(usedHand);
        
        if (!level.method_8608() && level instanceof class_3218 serverLevel) {
            // SYSTEM FORMAT
            double rad = 100.0D;
            // Grown by 100 in every direction, so the search is a cube whose corners lie about 173
            // blocks away, not a sphere.
            class_238 box = player.method_5829().method_1014(rad);
            // Excludes the user, so the player is never purged even when the player's own health
            // is NaN.
            List<class_1309> allEntities = level.method_8390(class_1309.class, box, e -> e != player);
            
            // Decides after the loop between starting the cooldown and sending the "nothing found"
            // message.
            boolean triggered = false;
            for (class_1309 entity : allEntities) {
                if (Float.isNaN(entity.method_6032()) || entity.method_5752().contains("NaNEcho")) {
                    triggered = true;
                    class_2338 center = entity.method_24515();
                    
                    // Explosion effect for terrain (remove blocks)
                    int radius = 4;
                    // Walks a 9×9×9 cube and keeps offsets with x²+y²+z² ≤ 16. (2,2,2) gives 12
                    // and is carved, (4,0,0) gives 16 and is carved, (3,3,0) gives 18 and is left.
                    for (int x = -radius; x <= radius; x++) {
                        for (int y = -radius; y <= radius; y++) {
                            for (int z = -radius; z <= radius; z++) {
                                if (x*x + y*y + z*z <= radius*radius) {
                                    class_2338 p = center.method_10069(x, y, z);
                                    class_2680 state = serverLevel.method_8320(p);
                                    // Skips empty blocks and any block whose method_26214 value is
                                    // negative, leaving those blocks in place.
                                    if (!state.method_26215() && state.method_26214(serverLevel, p) >= 0) {
                                        // The block particle is built from the state read before
                                        // replacement, so it shows the original block.
                                        serverLevel.method_14199(new class_2388(class_2398.field_11217, state), p.method_10263()+0.5, p.method_10264()+0.5, p.method_10260()+0.5, 2, 0.2, 0.2, 0.2, 0);
                                        
                                        // Transform into glitched block instead of air (5% chance to place random glitched block)
                                        if (RANDOM.nextFloat() < 0.05f) {
                                            class_2680 glitchState;
                                            // nextInt(6) yields 0–5; the value 5 falls to the
                                            // default. Each of the six states therefore fills
                                            // about 1/6 of the 5% branch, roughly 0.83% of carved
                                            // blocks.
                                            switch (RANDOM.nextInt(6)) {
                                                case 0 -> glitchState = class_2246.field_10538.method_9564();
                                                case 1 -> glitchState = class_2246.field_22423.method_9564();
                                                case 2 -> glitchState = class_2246.field_22422.method_9564();
                                                case 3 -> glitchState = class_2246.field_22090.method_9564();
                                                case 4 -> glitchState = class_2246.field_23261.method_9564();
                                                default -> glitchState = class_2246.field_9987.method_9564();
                                            }
                                            // Flag 3 both notifies neighbours and sends the change
                                            // to clients.
                                            serverLevel.method_8652(p, glitchState, 3);
                                        } else {
                                            serverLevel.method_8652(p, class_2246.field_10124.method_9564(), 3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // Effects
                    serverLevel.method_14199(class_2398.field_38908, entity.method_23317(), entity.method_23318(), entity.method_23321(), 1, 0, 0, 0, 0);
                    serverLevel.method_14199(class_2398.field_11221, entity.method_23317(), entity.method_23318(), entity.method_23321(), 2, 0, 0, 0, 0);
                    serverLevel.method_14199(class_2398.field_23190, entity.method_23317(), entity.method_23318(), entity.method_23321(), 200, 2.0D, 2.0D, 2.0D, 0.5D);
                    
                    serverLevel.method_8396(null, entity.method_24515(), class_3417.field_14981, class_3419.field_15248, 1.0F, 0.1F);
                    serverLevel.method_8396(null, entity.method_24515(), class_3417.field_38830, class_3419.field_15248, 1.0F, 0.5F);
                    
                    // Creation can return null, and then the bolt is skipped while the purge goes
                    // on.
                    class_1538 bolt = class_1299.field_6112.method_5883(serverLevel);
                    if (bolt != null) {
                        bolt.method_29495(entity.method_19538());
                        bolt.method_29498(true);
                        serverLevel.method_8649(bolt);
                    }
                    
                    // Removed only after the effects, which still read its position. The message
                    // uses the entity's numeric id in hex and the block centre that was carved.
                    entity.method_31472();
                    player.method_43496(class_2561.method_43470("§4[KERNEL] §cMemory address 0x" + Integer.toHexString(entity.method_5628()) + " purged at " + center.method_23854() + "."));
                }
            }
            
            if (triggered) {
                // A cooldown of 100 ticks is set only when something was purged, so a miss can be
                // retried at once.
                player.method_7357().method_7906(this, 100); // 5 seconds cooldown
                // 40 ticks is two seconds at the usual 20 ticks per second.
                player.method_6092(new class_1293(class_1294.field_5919, 40, 0, false, false, false));
                player.method_6092(new class_1293(class_1294.field_5925, 40, 0, false, false, false));
            } else {
                player.method_43496(class_2561.method_43470("§8[KERNEL] No corrupted memory segments found."));
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_14701, class_3419.field_15248, 1.0F, 1.0F);
            }
        }
        
        return class_1271.method_22427(stack);
    }
    
    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean isSelected) {
        if (!level.method_8608() && entity instanceof class_1657 player) {
            // HideFlags is written only when missing, so an existing value is kept.
            class_2487 tag = stack.method_7948();
            if (!tag.method_10545("HideFlags")) {
                tag.method_10569("HideFlags", 2);
            }
            // Anti-Projectile Firewall & Passive Stasis
            if (isSelected && level instanceof class_3218 serverLevel) {
                // Firewall
                class_238 firewall = player.method_5829().method_1014(8.0D);
                // This query has no filter, so every projectile in the 8-block box is checked
                // against its owner.
                List<class_1676> projectiles = level.method_18467(class_1676.class, firewall);
                for (class_1676 proj : projectiles) {
                    // A projectile with no owner also fails this test and is deleted.
                    if (proj.method_24921() != player) {
                        serverLevel.method_14199(class_2398.field_11233, proj.method_23317(), proj.method_23318(), proj.method_23321(), 10, 0.1, 0.1, 0.1, 0.05);
                        serverLevel.method_8396(null, proj.method_24515(), class_3417.field_15075, class_3419.field_15248, 0.5F, 2.0F);
                        proj.method_31472();
                    }
                }
                
                // Stasis Aura (Slow down nearby enemies)
                if (player.field_6012 % 5 == 0) {
                    // The effects below last 10 ticks while the aura renews every 5, so they stay
                    // unbroken while the sword is selected.
                    class_238 stasisArea = player.method_5829().method_1014(15.0D);
                    // Already-NaN entities are skipped because the hit method has frozen them
                    // permanently.
                    List<class_1309> frozen = level.method_8390(class_1309.class, stasisArea, e -> e != player && !Float.isNaN(e.method_6032()));
                    for (class_1309 f : frozen) {
                        f.method_6092(new class_1293(class_1294.field_5909, 10, 255, false, false, false));
                        f.method_6092(new class_1293(class_1294.field_5901, 10, 255, false, false, false));
                        f.method_6092(new class_1293(class_1294.field_5913, 10, 250, false, false, false));
                        f.method_6092(new class_1293(class_1294.field_5912, 10, 0, false, false, false));
                    }
                    serverLevel.method_14199(class_2398.field_11215, player.method_23317(), player.method_23318() + 1.0D, player.method_23321(), 10, 0.5, 0.5, 0.5, 0.5);
                    // Twelve points at 30° steps on a 15-block circle at the player's height; i =
                    // 90 puts a particle at (x, z + 15).
                    for(int i=0; i< 360; i+=30) {
                        double px = player.method_23317() + 15.0D * Math.cos(Math.toRadians(i));
                        double pz = player.method_23321() + 15.0D * Math.sin(Math.toRadians(i));
                        serverLevel.method_14199(class_2398.field_11249, px, player.method_23318(), pz, 1, 0, 0, 0, 0);
                    }
                }
                
                // Passive: Mob Infection & Epidemic
                if (player.field_6012 % 40 == 0) { // Every 2 seconds
                    class_238 globalArea = player.method_5829().method_1014(100.0D);
                    List<class_1309> allMobs = level.method_8390(class_1309.class, globalArea, e -> e != player);
                    for (class_1309 anomaly : allMobs) {
                        if (Float.isNaN(anomaly.method_6032()) || anomaly.method_5752().contains("NaNEcho")) {
                            // Aura of Glitches
                            serverLevel.method_14199(class_2398.field_11249, anomaly.method_23317(), anomaly.method_23318(), anomaly.method_23321(), 20, 0.5D, 0.5D, 0.5D, 0.1D);
                            
                            // Find a new victim
                            class_238 infectArea = anomaly.method_5829().method_1014(8.0D);
                            // Victims must be unmarked and must not be the player, so no entity is
                            // corrupted twice and echoes are never targets.
                            List<class_1309> victims = level.method_8390(class_1309.class, infectArea, v -> v != player && !Float.isNaN(v.method_6032()) && !v.method_5752().contains("NaNEcho"));
                            if (!victims.isEmpty()) {
                                // Picks one victim uniformly from the list by size.
                                class_1309 victim = victims.get(level.field_9229.method_43048(victims.size()));
                                
                                // Spread visual line and sounds
                                serverLevel.method_8396(null, anomaly.method_24515(), class_3417.field_14905, class_3419.field_15248, 0.5F, 2.0F);
                                // Raised one block above each entity's position so the line runs
                                // between bodies rather than feet.
                                this.drawGlitchLine(serverLevel, anomaly.method_19538().method_1031(0, 1.0D, 0), victim.method_19538().method_1031(0, 1.0D, 0));
                                
                                // Hit the victim to turn it into an anomaly
                                this.method_7873(stack, victim, player);
                            } else {
                                // Passive: Generate Memory Echo from a roaming/nearby anomaly
                                if (RANDOM.nextFloat() < 0.1f) {
                                    // Each anomaly with no victim in range has a 10% chance per
                                    // 40-tick pass to spawn one echo.
                                    class_1531 echo = class_1299.field_6131.method_5883(serverLevel);
                                    if (echo != null) {
                                        // Offsets x and z by a random amount in [-2, 2), at the
                                        // anomaly's height.
                                        echo.method_24203(anomaly.method_23317() + (RANDOM.nextDouble() - 0.5D) * 4.0D, anomaly.method_23318(), anomaly.method_23321() + (RANDOM.nextDouble() - 0.5D) * 4.0D);
                                        echo.method_5648(true);
                                        echo.method_5875(true);
                                        echo.method_5684(true);
                                        echo.method_5834(true);
                                        // The tag makes the echo count as an anomaly itself, for
                                        // both this infection pass and the right-click purge.
                                        echo.method_5780("NaNEcho");
                                        serverLevel.method_8649(echo);
                                        serverLevel.method_14199(class_2398.field_17909, echo.method_23317(), echo.method_23318() + 1.0D, echo.method_23321(), 1, 0, 0, 0, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        super.method_7888(stack, level, entity, slotId, isSelected);
    }
    
    private void drawGlitchLine(class_3218 level, class_243 start, class_243 end) {
        double dist = start.method_1022(end);
        // About four samples per block, with at least one so that t never divides by zero. A
        // distance of 2.6 gives 10 steps and 11 points, 0.26 blocks apart, including both ends.
        int points = Math.max(1, (int) (dist * 4));
        for (int i = 0; i <= points; i++) {
            double t = (double) i / points;
            double px = start.field_1352 + (end.field_1352 - start.field_1352) * t;
            double py = start.field_1351 + (end.field_1351 - start.field_1351) * t;
            double pz = start.field_1350 + (end.field_1350 - start.field_1350) * t;
            level.method_14199(class_2398.field_11214, px, py, pz, 1, 0.1, 0.1, 0.1, 0.0);
            // The second particle goes on every other point only.
            if (i % 2 == 0) {
                level.method_14199(class_2398.field_11207, px, py, pz, 1, 0.0, 0.0, 0.0, 0.0);
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§7When in Main Hand:"));
        tooltip.add(class_2561.method_43470("§5 NaN Attack Damage"));
        tooltip.add(class_2561.method_43470("§5 NaN Attack Speed"));
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§8§o\"A self-replicating paradox.\""));
        tooltip.add(class_2561.method_43470("§d> Passive: Anti-Projectile Firewall deletes incoming attacks"));
        tooltip.add(class_2561.method_43470("§d> Passive: Chrono-Stasis Aura freezes nearby enemies"));
        tooltip.add(class_2561.method_43470("§d> Passive: Anomalies automatically infect nearby mobs"));
        tooltip.add(class_2561.method_43470("§d> Passive: Anomalies without targets generate Memory Echoes"));
        tooltip.add(class_2561.method_43470("§d> On Hit: Corrupts entity into a viral anomaly"));
        tooltip.add(class_2561.method_43470("§d> On Hit: Player glitch-dashes behind the target"));
        tooltip.add(class_2561.method_43470("§d> Right Click: SYSTEM FORMAT (Erases anomalies and terrain)"));
        super.method_7851(stack, level, tooltip, flag);
    }
}
