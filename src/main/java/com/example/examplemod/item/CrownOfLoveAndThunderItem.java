/*
 * Defines a head-slot armor item. Its tick handler runs the crown logic on the server only when
 * some armor slot of a player holds this item. Each such tick sets an ability flag, zeroes
 * field_6017 and draws a rotating particle halo. Every 40 ticks it reapplies six effects, refills
 * health, and rescans a 50-block box for living entities that are not wearing a crown, storing
 * that list per player in a static weak map. On even ticks the cached list drives a loop that
 * turns, poses and moves each living subject, with damage and debuffs on 40-tick boundaries and
 * method_5768 while the wearer sneaks. Between scans the loop works from a list up to 39 ticks
 * old.
 */
package com.example.examplemod.item;

import java.util.List;
import java.util.WeakHashMap;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4050;
import net.minecraft.class_5251;

import org.joml.Vector3f;

/**
 * The static map is shared by every crown stack and every wearer. Its keys are players held
 * weakly, so an entry lapses once its player is no longer otherwise referenced; nothing here
 * removes entries explicitly.
 */
public class CrownOfLoveAndThunderItem extends class_1738 {

    // Caches the "Court" members so we only run the heavy area-of-effect 
    // scan periodically, not every single tick.
    private static final WeakHashMap<class_1657, List<class_1309>> COURT_CACHE = new WeakHashMap<>();

    /**
     * The properties pass through method_24359 before the parent constructor receives them along
     * with the material and slot.
     */
    public CrownOfLoveAndThunderItem(class_1792.class_1793 properties) {
        // Registered as HEAD armor.
        super(class_1740.field_7895, class_1738.class_8051.field_41934, properties.method_24359());
    }

    // Indestructible and permanently enchanted
    public boolean isDamageableItem(class_1799 stack) { return false; }

    @Override
    public boolean method_7870(class_1799 stack) { return true; } // Permanent glint

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Colour 0xFFD700 and bold are applied through the style, so the literal needs no section
        // codes.
        return class_2561.method_43470("\u265B The Crown Of Kings \u265B")
                .method_27694(s -> s.method_27703(class_5251.method_27717(0xFFD700)).method_10982(true));
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean isSelected) {
        // The handler runs for this stack, but the crown logic fires only if isWearingCrown finds
        // the item in one of the player's armor slots.
        if (entity instanceof class_1657 player && isWearingCrown(player)) {
            onArmorTick(stack, level, player);
        }
        // The parent tick runs every time, whether or not the crown logic ran.
        super.method_7888(stack, level, entity, slotId, isSelected);
    }

    /**
     * Does all its work inside the server branch, so on the client it returns with no effect.
     */
    public void onArmorTick(class_1799 stack, class_1937 level, class_1657 player) {
        if (!level.method_8608() && level instanceof class_3218 serverLevel) {
            
            // --- 1. The King's Metabolism (Flight & Immortality) ---
            // Grant creative flight
            if (!player.method_31549().field_7478) {
                // The flag is written and synced only when it is off, so method_7355 is not called
                // on every tick.
                player.method_31549().field_7478 = true;
                player.method_7355(); // Syncs abilities to the client
            }

            // Cancel fall damage natively
            player.field_6017 = 0.0F; 

            // Every 2 seconds (40 ticks), reapply the buffs
            boolean isWrathTick = player.field_6012 % 40 == 0;

            // Sneaking triggers the "Execution" state
            boolean isExecution = player.method_18276();

            // True at ticks 0, 40, 80 and so on. The 220-tick durations below are refreshed long
            // before they run out.
            if (isWrathTick) {
                // Apply maximum-amplifier buffs
                player.method_6092(new class_1293(class_1294.field_5924, 220, 255, false, false, false));
                // Five of the effects use amplifier 255 and the last uses 2, and all six pass the
                // same three false flags.
                player.method_6092(new class_1293(class_1294.field_5907, 220, 255, false, false, false));
                player.method_6092(new class_1293(class_1294.field_5910, 220, 255, false, false, false));
                player.method_6092(new class_1293(class_1294.field_5918, 220, 255, false, false, false));
                player.method_6092(new class_1293(class_1294.field_5922, 220, 255, false, false, false));
                player.method_6092(new class_1293(class_1294.field_5917, 220, 2, false, false, false));

                // Restore the player to full health
                if (player.method_6032() < player.method_6063()) {
                    // Health is written only when it is below the maximum.
                    player.method_6033(player.method_6063());
                }

                // --- 2. The Court Apocalypse (Lightning & Mind Control) ---
                // Scan massive 50-block radius for the Court
                class_238 domain = player.method_5829().method_1014(50.0D);
                // The predicate drops the wearer, entities that fail method_5805 and any other
                // crown wearer, so two wearers never place each other in their court.
                List<class_1309> subjects = level.method_8390(class_1309.class, domain, 
                    e -> e != player && e.method_5805() && !isWearingCrown(e));

                // Update the cache of who is currently in the court
                COURT_CACHE.put(player, subjects);
            }

            // 3. Visual: The Rotating Halo
            double angle = (player.field_6012 * 10) % 360;
            // angle advances 10 degrees per tick and wraps at 360, so the halo makes a full turn
            // every 36 ticks.
            Vector3f goldColor = new Vector3f(1.0f, 0.84f, 0.0f); // Gold
            class_2390 goldDust = new class_2390(goldColor, 1.5f);
            
            // Draw 8 orbiting particles at head level
            for (int i = 0; i < 360; i += 45) {
                // i takes the values 0, 45, … 315, giving eight points on a radius-1 circle around
                // the player at y + 2.4, all shifted by the rotating angle.
                double rad = Math.toRadians(angle + i);
                double r_x = player.method_23317() + Math.cos(rad);
                double r_z = player.method_23321() + Math.sin(rad);
                serverLevel.method_14199(goldDust, r_x, player.method_23318() + 2.4D, r_z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
            }

            // Crimson aura beneath the king's feet
            serverLevel.method_14199(new class_2390(new Vector3f(0.8f, 0.0f, 0.0f), 2.0f), player.method_23317(), player.method_23318() + 0.1D, player.method_23321(), 10, 0.5D, 0.0D, 0.5D, 0.0D);

            // --- 4. Court Control Loop ---
            if (player.field_6012 % 2 == 0) {
                // A wearer with no cache entry yet, before any 40-tick scan, gets null here and
                // the whole loop is skipped.
                List<class_1309> subjects = COURT_CACHE.get(player);
                if (subjects != null && !subjects.isEmpty()) {
                    
                    // Because 10 is a multiple of 2, this spark runs on every fifth pass of the
                    // even-tick block while sneaking.
                    if (isExecution && player.field_6012 % 10 == 0) {
                        // Spark the anchor while sneaking
                        serverLevel.method_14199(class_2398.field_38908, player.method_23317(), player.method_23318() + 1.0D, player.method_23321(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
                        serverLevel.method_8396(null, player.method_24515(), class_3417.field_14792, class_3419.field_15248, 1.0F, 0.5F);
                    }

                    // Counts subjects that are still alive, which decides whether the wrath sound
                    // plays.
                    int courtCount = 0;

                    for (class_1309 subject : subjects) {
                        if (!subject.method_5805()) continue;
                        courtCount++;

                        // A) Facing Lock: Force them to look at the player
                        double dX = player.method_23317() - subject.method_23317();
                        double dZ = player.method_23321() - subject.method_23321();
                        double distSqr = dX * dX + dZ * dZ; // Fast horizontal distance math
                        // atan2(dZ, dX) converted to degrees, minus 90, gives the yaw toward the
                        // wearer. With dX 0 and dZ 1 the result is 90 − 90 = 0.
                        float targetYaw = (float) (Math.atan2(dZ, dX) * (180.0D / Math.PI)) - 90.0F;
                        
                        subject.method_36456(targetYaw);
                        subject.field_5982 = targetYaw; // previous yaw for smooth interpolation
                        subject.field_6283 = targetYaw; // body yaw
                        subject.field_6241 = targetYaw; // head yaw
                        subject.method_36457(75.0F);    // "Cast down" pitch
                        subject.field_6004 = 75.0F;     // previous pitch
                        
                        subject.method_18380(class_4050.field_18081); // Force a kneeling pose
                        
                        // B) Magnetic Collar
                        if (!subject.method_24828()) {
                            // Only subjects for which method_24828 is false get y velocity forced
                            // to -2.0, and their x and z velocity is kept.
                            subject.method_18800(subject.method_18798().field_1352, -2.0D, subject.method_18798().field_1350); // Slam them down
                        }

                        // The distance is horizontal only: over 5 blocks the subject is pulled in,
                        // under 4 it is pushed out, and between 4 and 5 its horizontal velocity is
                        // held at zero. For example, dX 6 and dZ 8 give distSqr 100, distance 10
                        // and velocity (0.48, y, 0.64) toward the wearer.
                        if (distSqr > 25.0D) {
                            // Yank back if more than 5 blocks away
                            double distance = Math.sqrt(distSqr);
                            double dragSpeed = 0.8D;
                            subject.method_18800((dX / distance) * dragSpeed, subject.method_18798().field_1351, (dZ / distance) * dragSpeed);
                            // Particles while dragging
                            serverLevel.method_14199(class_2398.field_11215, subject.method_23317(), subject.method_23318() + 1.0D, subject.method_23321(), 2, 0.5D, 0.5D, 0.5D, 0.1D);
                        } else if (distSqr < 16.0D) {
                            // Push them away if they stray within 4 blocks (one right in the king's column stays put)
                            double distance = Math.max(Math.sqrt(distSqr), 1.0E-4D);
                            // With dX 3 and dZ 0 (distance 3), the velocity becomes (-0.5, y, 0),
                            // which points away from the wearer.
                            double pushSpeed = -0.5D;
                            subject.method_18800((dX / distance) * pushSpeed, subject.method_18798().field_1351, (dZ / distance) * pushSpeed);
                        } else {
                            // They are in the perfect kneeling range
                            subject.method_18800(0.0D, subject.method_18798().field_1351, 0.0D);
                            
                            // Purely visual particles at their feet
                            serverLevel.method_14199(class_2398.field_11240, subject.method_23317(), subject.method_23318() + 0.1D, subject.method_23321(), 1, 0.1D, 0.0D, 0.1D, 0.0D);
                        }

                        // --- The Wrath of the King ---
                        if (isWrathTick) {
                            // Apply debuffs
                            subject.method_6092(new class_1293(class_1294.field_5909, 60, 255, false, false, false));
                            // The 60-tick debuffs use amplifiers 255, 255, 250 and 1, and a
                            // 40-tick refresh renews them before they run out.
                            subject.method_6092(new class_1293(class_1294.field_5911, 60, 255, false, false, false));
                            subject.method_6092(new class_1293(class_1294.field_5913, 60, 250, false, false, false));
                            subject.method_6092(new class_1293(class_1294.field_5919, 60, 1, false, false, false));

                            // Cosmetic lightning
                            class_1538 lightning = class_1299.field_6112.method_5883(level);
                            if (lightning != null) {
                                lightning.method_24203(subject.method_23317(), subject.method_23318(), subject.method_23321());
                                lightning.method_29498(true);
                                serverLevel.method_8649(lightning);
                            }

                            // Deals 10 from the source returned by method_48831, once per living
                            // subject on each wrath tick.
                            subject.method_5643(level.method_48963().method_48831(), 10.0F); 
                            // This particle is spawned at the wearer's head once per subject, so a
                            // larger court stacks more particles at the same spot.
                            serverLevel.method_14199(class_2398.field_11201, player.method_23317(), player.method_23318() + 2.5D, player.method_23321(), 1, 0.5D, 0.5D, 0.5D, 0.0D);
                        }
                        
                        // The pattern binds p only for class_1657 subjects. Non-player subjects
                        // always pass, and players pass only when method_7337 is false.
                        if (isExecution && (!(subject instanceof class_1657 p) || !p.method_7337())) {
                            // Summon lightning at their exact position if they aren't a creative mode player
                            class_1538 executionBolt = class_1299.field_6112.method_5883(level);
                            if (executionBolt != null) {
                                executionBolt.method_24203(subject.method_23317(), subject.method_23318(), subject.method_23321());
                                executionBolt.method_29498(true); // Cosmetic only
                                serverLevel.method_8649(executionBolt);
                            }
                            
                            // Particles to signal the death
                            serverLevel.method_14199(class_2398.field_11221, subject.method_23317(), subject.method_23318() + 1.0D, subject.method_23321(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
                            // After this bolt and these particles, method_5768 is called on every
                            // subject that passed the check, on each even tick while sneaking.
                            serverLevel.method_14199(
                                    class_2398.field_23114,
                                    subject.method_23317(), subject.method_23318() + 1.0D, subject.method_23321(),
                                    50, 0.5D, 1.0D, 0.5D, 0.2D
                            );

                            // Execute the body
                            subject.method_5768();
                        }
                    }

                    // Sound for the wrath bursts
                    if (courtCount > 0 && isWrathTick) {
                        // Plays once per wrath tick, not once per subject, and only if at least
                        // one cached subject was still alive.
                        serverLevel.method_8396(null, player.method_24515(), class_3417.field_15045, class_3419.field_15248, 2.0F, 0.5F);
                    }
                }
            }
        }
    }

    /**
     * Walks everything method_5661 yields and returns true on the first item of this class or a
     * subclass. An entity with no matching item gives false.
     */
    private boolean isWearingCrown(class_1309 entity) {
        for (class_1799 armor : entity.method_5661()) {
            if (armor.method_7909() instanceof CrownOfLoveAndThunderItem) {
                return true;
            }
        }
        return false;
    }
}
