/*
 * Runs the server-side behaviour of a held item that pulls nearby entities into a shrinking spiral
 * above its holder and lets them go on use. Each tick while the exact stack is held, method_7888
 * tags every captured entity's custom data with GravityWandPullTick and GravityWandLastPull and
 * steers it toward a moving point on the orbit. method_7836 looks for those tags to pick which
 * entities to launch. It then removes the pull tag and writes GravityWandImmunity, an end tick
 * that method_7888 checks before it captures that entity again. Every entity handled here is cast
 * to IEntityDataSaver, so any entity without that interface would make the cast throw.
 */
package com.example.examplemod.item;

import com.example.examplemod.util.IEntityDataSaver;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class GravityWandItem extends class_1792 {
    public GravityWandItem(class_1792.class_1793 properties) {
        super(properties);
    }

    public boolean isDamageableItem(class_1799 stack) {
        return false;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // When field_9236 is true the method returns at once, so all launching and tag edits
        // happen on the server; the cast to class_3218 just below depends on this early return.
        if (level.field_9236) {
            return class_1271.method_22427(stack);
        }

        class_3218 serverLevel = (class_3218) level;
        // The box is grown by 30 in every direction, wider than the 22 used for capture, so tagged
        // targets that have drifted a little past the capture box are still found.
        class_238 area = player.method_5829().method_1014(30.0);
        List<class_1297> targets = level.method_8335(player, area);
        boolean affectedAnything = false;
        // The look vector is read once and shared by the throw and the warp branches.
        class_243 look = player.method_5828(1.0F);

        for (class_1297 target : targets) {
            // Already suspended? Absolutely the one we want out of orbit right now.
            if (((IEntityDataSaver) target).getCustomData().method_10545("GravityWandPullTick")) {
                
                // Undoes the flag that method_7886's sibling method_7888 set when the orbit began.
                // The immunity end is the current world time plus 100: a target released at 1000
                // is skipped by capture until the world time reaches 1100.
                target.field_5960 = false; // Restore their physics
                ((IEntityDataSaver) target).getCustomData().method_10551("GravityWandPullTick");
                
                // Give the immunity lock
                ((IEntityDataSaver) target).getCustomData().method_10544("GravityWandImmunity", level.method_8510() + 100);

                // Sneaking is read per target, but it is the same for every target in one use, so
                // all released targets take the same branch.
                if (player.method_5715()) {
                    
                    // --- SHIFT RIGHT-CLICK: Supernova Expulsion ---
                    class_243 outward = target.method_19538().method_1020(player.method_19538().method_1031(0, 4.0, 0)).method_1029();
                    // A target sitting exactly at the hover point leaves a zero difference, so its
                    // squared length is 0 and the code falls back to straight up to keep the
                    // launch from being empty.
                    if (outward.method_1027() == 0) outward = new class_243(0, 1, 0);
                    
                    // The speed is six times the unit direction plus 2.5 upward; an outward
                    // direction of (1,0,0) gives a velocity of (6, 2.5, 0).
                    target.method_18799(outward.method_1021(6.0).method_1031(0, 2.5, 0));
                    // Negative fall distance shields them from fall damage
                    target.field_6017 = -200.0F; 
                    // The shift release passes 200 here and the normal throw passes 100.
                    target.method_20803(200);
                    
                    // method_5883 can return null, so the strike is spawned only when creation
                    // succeeds.
                    class_1538 lightning = class_1299.field_6112.method_5883(serverLevel);
                    if (lightning != null) {
                        lightning.method_29495(target.method_19538());
                        serverLevel.method_8649(lightning);
                    }
                } else {
                    
                    // --- NORMAL RIGHT-CLICK: Kinetic Railgun / Warp ---
                    target.method_18799(look.method_1021(10.0));
                    // The normal throw resets field_6017 to 0, while the shift release writes
                    // -200.
                    target.field_6017 = 0.0F; // Shield from the launch momentum impact
                    target.method_20803(100);
                    
                    // High-speed particle trail
                    serverLevel.method_14199(class_2398.field_11240, target.method_23317(), target.method_23318(), target.method_23321(), 20, 0.5, 0.5, 0.5, 0.2);
                    // Both bursts use the same spread and speed at the target's position, 20
                    // particles each.
                    serverLevel.method_14199(class_2398.field_17430, target.method_23317(), target.method_23318(), target.method_23321(), 20, 0.5, 0.5, 0.5, 0.2);
                }

                // This is set on every released target, as the orbit loop also does each tick.
                target.field_6037 = true;
                affectedAnything = true;
            }
        }

        // The sounds and effects play once per use, not once per released target.
        if (affectedAnything) {
            // --- AUDIO/VFX: Orbit Release ---
            if (player.method_5715()) {
                // Heavy detonation for Shift release
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_15152, class_3419.field_15248, 3.0F, 0.5F);
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_14792, class_3419.field_15248, 1.0F, 1.5F);
                serverLevel.method_14199(class_2398.field_11221, player.method_23317(), player.method_23318() + 4.0, player.method_23321(), 2, 0.0, 0.0, 0.0, 0.0);
            } else {
                // Hollow pop/sweep for normal throw
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_14865, class_3419.field_15248, 1.5F, 2.0F);
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_15001, class_3419.field_15248, 2.0F, 0.1F);
                serverLevel.method_14199(class_2398.field_38908, player.method_23317(), player.method_23318() + 3.0, player.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
            }
        } 
        // --- PASSIVE WARP (No Entities in Orbit) ---
        else if (!player.method_5715()) {
            // The warp runs only when no tagged entity was found and the player is not sneaking.
            // Sneaking with nothing in orbit changes nothing and still returns the stack.
            class_243 dashVec = look.method_1021(5.0);
            player.method_18799(dashVec);
            player.field_6017 = 0.0F; // Shield the player from the warp stress!
            player.field_6037 = true;
            
            serverLevel.method_8396(null, player.method_24515(), class_3417.field_38830, class_3419.field_15248, 2.0F, 1.5F);
            serverLevel.method_14199(class_2398.field_38908, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
            
            // Five bursts trail behind the player, at one to five look-vector steps back from a
            // point one block above the player's position.
            for (int i = 1; i <= 5; i++) {
                serverLevel.method_14199(class_2398.field_11216, player.method_23317() - look.field_1352 * i, player.method_23318() + 1.0 - look.field_1351 * i, player.method_23321() - look.field_1350 * i, 10, 0.2, 0.2, 0.2, 0.05);
            }
        }

        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotId, boolean isSelected) {
        // Runs only off the client and only when the entity whose inventory holds the stack is a
        // class_1657.
        if (!level.method_8608() && entity instanceof class_1657 player) {
            class_1799 mainHand = player.method_6047();
            class_1799 offHand = player.method_6079();
            // This is a reference comparison, so only this exact stack instance counts; an equal
            // stack in another slot does not start capture.
            boolean isHolding = mainHand == stack || offHand == stack;

            if (isHolding) {
                class_238 area = player.method_5829().method_1014(22.0);
                List<class_1297> targets = level.method_8335(player, area);
                // The orbit centre sits 4 blocks above the player. It is also the point
                // method_7836 pushes shift-released targets away from.
                class_243 hoverPoint = player.method_19538().method_1031(0, 4.0, 0);
                int trappedMass = 0;

                // Server-side singularity aura particles
                if (level instanceof class_3218 serverLevel) {
                    // --- EVENT HORIZON VFX ---
                    double r = 2.5; // Crank up the visual aura radius!
                    serverLevel.method_14199(class_2398.field_11233, hoverPoint.field_1352, hoverPoint.field_1351, hoverPoint.field_1350, 80, 0.6, 0.6, 0.6, 0.0);
                    serverLevel.method_14199(class_2398.field_11214, hoverPoint.field_1352, hoverPoint.field_1351, hoverPoint.field_1350, 30, r * 0.6, r * 0.6, r * 0.6, -1.0);

                    // Ring of particles orbiting the black hole
                    if (player.field_6012 % 2 == 0) {
                        for (int i = 0; i < 360; i += 30) {
                            double x = Math.cos(Math.toRadians(i + player.field_6012 * 10)) * r;
                            double z = Math.sin(Math.toRadians(i + player.field_6012 * 10)) * r;
                            serverLevel.method_14199(class_2398.field_22246, hoverPoint.field_1352 + x, hoverPoint.field_1351, hoverPoint.field_1350 + z, 1, 0, 0, 0, 0.0);
                        }
                    }
                }

                for (class_1297 target : targets) {
                    // The holder is skipped in case the query returns it.
                    if (target == player) continue;

                    class_2487 data = ((IEntityDataSaver) target).getCustomData();
                    
                    // Immunity shield after a release
                    if (data.method_10545("GravityWandImmunity")) {
                        long immunityEnd = data.method_10537("GravityWandImmunity");
                        // While the world time is before the stored end, the entity is ignored
                        // entirely, so it is not pulled or counted. On the first tick at or after
                        // the end, the key is removed and capture resumes.
                        if (level.method_8510() < immunityEnd) continue;
                        data.method_10551("GravityWandImmunity");
                    }

                    // Item Magnet Hook
                    if (target instanceof class_1542 item) {
                        // Smoothly curve the item towards the player instead of clipping it directly into them
                        class_243 pullToPlayer = player.method_19538().method_1020(item.method_19538()).method_1029().method_1021(0.8); 
                        // The new velocity is (old velocity + 0.8 × unit direction to the player)
                        // × 0.9.
                        item.method_18799(item.method_18798().method_1019(pullToPlayer).method_1021(0.9)); // 0.9 friction keeps the spiral tight
                        item.method_6975();
                        // class_1542 entities never receive a pull tag, so they are never counted
                        // as mass and method_7836 never launches them.
                        continue;
                    }

                    // --- NORMAL ORBIT LOGIC (Mobs & Projectiles) ---
                    if (target instanceof class_1309 || target instanceof class_1676) {
                        // Only class_1309 and class_1676 add to trappedMass; other entity types
                        // are still pulled into orbit without counting toward rewards.
                        trappedMass++;
                    }

                    // A pull tick not renewed last tick is a stale orbit (the wand put away or the target out of reach): start afresh
                    if (!data.method_10545("GravityWandPullTick") || data.method_10537("GravityWandLastPull") < level.method_8510() - 1) {
                        // The orbit restarts from this tick. For example, with LastPull at 500 and
                        // the time now 503, 500 < 502 holds, so the radius grows back. At time
                        // 501, 500 < 500 is false and the orbit carries on.
                        data.method_10544("GravityWandPullTick", level.method_8510());
                        target.field_5960 = true;
                    }
                    // This is renewed on every tick the target is handled, so an unbroken orbit
                    // always sees LastPull equal to the time minus one.
                    data.method_10544("GravityWandLastPull", level.method_8510());
                    
                    long timeInOrbitTicks = level.method_8510() - data.method_10537("GravityWandPullTick");
                    
                    // EVENT HORIZON MATH HOOKS HERE
                    double baseRadius = 2.0 + (target.method_5628() % 3);
                    double shrinkFactor = timeInOrbitTicks * 0.03;
                    // For non-negative ids the base radius is 2, 3 or 4, and it shrinks by 0.03
                    // each tick down to a floor of 0.1. A base of 2 is about 0.2 after 60 ticks,
                    // which is under the 0.3 collapse threshold below.
                    double currentRadius = Math.max(0.1, baseRadius - shrinkFactor); 
                    
                    // Spin speeds up as the orbit ages: after 50 ticks the multiplier is 2.0.
                    double spinMultiplier = 1.0 + (timeInOrbitTicks * 0.02); 
                    double time = level.method_8510() * 0.15; // Slowed down so the spiral stays visible

                    // The id term gives each target its own phase so that entities sharing a
                    // radius spread around the ring.
                    double offsetAngle = (target.method_5628() * 0.5) + (time * spinMultiplier);
                    // The wobble amplitude follows the shrink, from 0.5 down to its 0.1 floor
                    // after about 14 ticks.
                    double yWobble = Math.sin(time * 0.5 + target.method_5628()) * Math.max(0.1, 0.5 - shrinkFactor);

                    class_243 orbitalOffset = new class_243(Math.cos(offsetAngle) * currentRadius, yWobble, Math.sin(offsetAngle) * currentRadius);
                    
                    class_243 destination = hoverPoint.method_1019(orbitalOffset);
                    // This is the vector from the target to its point on the ring this tick.
                    class_243 pullDir = destination.method_1020(target.method_19538());
                    
                    // --- PROJECTILE MULTIPLIER ---
                    // Arrows and fireballs suffer catastrophic gravitational tearing
                    if (target instanceof class_1676) {
                        // The direction is normalized before use, so doubling only changes the
                        // distance test below: a class_1676 target moves to the hover branch only
                        // within 0.25 instead of 0.5.
                        pullDir = pullDir.method_1021(2.0); 
                    }

                    // Far from its point, velocity becomes (v + 0.8 × unit direction) × 0.8. Along
                    // a fixed direction this settles at a speed of 3.2, since v = (v + 0.8) × 0.8
                    // gives v = 3.2.
                    if (pullDir.method_1033() > 0.5) {
                        // Target is currently spiraling in; keep the velocity blending smoothly!
                        target.method_18799(target.method_18798().method_1019(pullDir.method_1029().method_1021(0.8)).method_1021(0.8));
                    } else {
                        // Target has hit the exact center singularity. Let them hover beautifully.
                        target.method_18799(target.method_18798().method_1021(0.5));
                    }
                    
                    target.field_6017 = 0.0F;
                    target.field_6037 = true;

                    if (target instanceof class_1309 living) {
                        // The effect lasts 10 ticks and is reapplied every tick in orbit, so it
                        // stays on until the target is released or escapes.
                        living.method_6092(new class_1293(class_1294.field_5909, 10, 5, false, false));
                        
                        // SPAGHETTIFICATION COLLAPSE: If they reach the absolute center, they are gone.
                        if (currentRadius <= 0.3) {
                            living.method_6092(new class_1293(class_1294.field_5920, 10, 5, false, false));
                            // Both effects and the one-point drain below repeat on every tick the
                            // radius stays at or under 0.3, so collapse keeps going until the
                            // entity dies or leaves orbit.
                            living.method_6092(new class_1293(class_1294.field_5919, 10, 1, false, false));
                            // The last point is dealt as damage, so the crushed die the normal way
                            if (living.method_6032() > 1.0F) living.method_6033(living.method_6032() - 1.0F);
                            else living.method_5643(level.method_48963().method_48831(), 1.0F);
                            
                            // Sounds and block particles fire only on every fourth value of the
                            // player's field_6012, which limits them while the drain runs every
                            // tick.
                            if (level instanceof class_3218 serverLevel && player.field_6012 % 4 == 0) {
                                // Gruesome physics rip visual
                                serverLevel.method_8396(null, target.method_24515(), class_3417.field_15121, class_3419.field_15251, 1.0F, 0.5F);
                                serverLevel.method_8396(null, target.method_24515(), class_3417.field_21872, class_3419.field_15251, 1.0F, 0.5F);
                                // 15 block particles built from class_2246.field_10002's default
                                // state burst at the target's mid-height.
                                serverLevel.method_14199(new class_2388(class_2398.field_11217, class_2246.field_10002.method_9564()), target.method_23317(), target.method_23318() + target.method_17682() / 2.0F, target.method_23321(), 15, 0.3, 0.3, 0.3, 0.1);
                            }
                        }
                    }

                    // Constant trailing particle effects while in orbit
                    if (level instanceof class_3218 serverLevel && player.field_6012 % 2 == 0) {
                        // One trail particle appears at the target's mid-height on every even
                        // player tick.
                        serverLevel.method_14199(class_2398.field_11249, 
                            target.method_23317(), target.method_23318() + (target.method_17682() / 2.0F), target.method_23321(), 1, 0.0, 0.0, 0.0, 0.0);
                    }
                }

                // --- ACCRETION DISK REWARDS ---
                if (trappedMass > 0 && player.field_6012 % 10 == 0) {
                    // Mobs/Projectiles give scaling Resistance (up to amplifier 4)
                    int resistanceLevel = Math.min(4, trappedMass / 2);
                    // Rewards run on every tenth tick, and the 25-tick duration outlasts that gap,
                    // so the effect stays on without a break. The amplifier is trappedMass / 2
                    // capped at 4: one entity gives 0, five give 2, nine or more give 4.
                    player.method_6092(new class_1293(class_1294.field_5907, 25, resistanceLevel, true, false, true));
                    
                    // Giant entity mass (3+) gives Strength
                    if (trappedMass >= 3) {
                        // The amplifier is trappedMass / 3 capped at 5: 3 to 5 entities give 1,
                        // and 15 or more give 5.
                        int strengthLevel = Math.min(5, trappedMass / 3);
                        player.method_6092(new class_1293(class_1294.field_5910, 25, strengthLevel, true, false, true));
                    }

                    // Deep Orbit Core Regen
                    if (trappedMass >= 10) {
                        // Ten or more counted entities add a fixed amplifier of 2.
                        player.method_6092(new class_1293(class_1294.field_5924, 25, 2, true, false, true));
                    }
                    
                    if (level instanceof class_3218 serverLevel && trappedMass >= 3) {
                        // The particle count grows with mass: 4 entities give 12 particles.
                        serverLevel.method_14199(class_2398.field_11208, player.method_23317(), player.method_23318() + 1.0, player.method_23321(), trappedMass * 3, 0.6, 1.0, 0.6, 0.2);
                    }
                }
            }
        }
        // The superclass call runs on every side and for every holder, whether or not capture
        // happened.
        super.method_7888(stack, level, entity, slotId, isSelected);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flagIn) {
        // The § pairs are formatting codes inside the literal text. The single-space entries act
        // as spacer lines, and the superclass lines are added after all of these.
        tooltip.add(class_2561.method_43470("§8§oA terrifying astrophysical anomaly on a stick."));
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§5[Passive] §dEvent Horizon & Spaghettification"));
        tooltip.add(class_2561.method_43470("§7Traps entities in a tightening accretion disk."));
        tooltip.add(class_2561.method_43470("§7Reaching the core brutally crushes them."));
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§b[Passive] §3Gravimetric Mantle"));
        tooltip.add(class_2561.method_43470("§7Siphon mass from trapped entities. You gain"));
        tooltip.add(class_2561.method_43470("§7scaling §cStrength§7, §9Resistance§7, and §dRegen§7"));
        tooltip.add(class_2561.method_43470("§7the more entities you hold in orbit."));
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§a[Passive] §2Singularity Vacuum"));
        tooltip.add(class_2561.method_43470("§7Dropped items bypass orbit and fly to you."));
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§e[Right-Click] §6Kinetic Railgun / Warp"));
        tooltip.add(class_2561.method_43470("§7Fires trapped matter so fast they ignite."));
        tooltip.add(class_2561.method_43470("§7If empty, warps §eYOU§7 forward at Mach speed."));
        tooltip.add(class_2561.method_43470(" "));
        tooltip.add(class_2561.method_43470("§c[Shift + Right-Click] §4Supernova Expulsion"));
        tooltip.add(class_2561.method_43470("§7Detonates the disk, blasting everything outward,"));
        tooltip.add(class_2561.method_43470("§7and strikes all launched targets with lightning."));
        super.method_7851(stack, level, tooltip, flagIn);
    }
}
