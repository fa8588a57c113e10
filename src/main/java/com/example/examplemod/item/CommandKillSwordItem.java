/*
 * Defines a sword item whose work happens on the server in three overrides. While a player holds
 * it in the selected slot, a per-tick handler spawns aura particles and removes any projectile
 * within 4 blocks that the player does not own. On hit, it clears two crossing diagonal lines of
 * blocks through the target and spawns twenty lightning entities flagged cosmetic. It then passes
 * a server player target's connection field a fatal-error message and removes the target. On use,
 * it either removes every other entity within 50 blocks (sneaking) or fires 20 projectiles, and
 * each branch sets its own item cooldown.
 */
package com.example.examplemod.item;

import com.example.examplemod.entity.UniversalProjectileEntity;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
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
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CommandKillSwordItem extends class_1829 {

    public CommandKillSwordItem(class_1792.class_1793 properties) {
        // Forwards the class_1834.field_22033 tier, the numbers 3 and -2.4f, and the given
        // properties unchanged to the parent constructor.
        super(class_1834.field_22033, 3, -2.4f, properties);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // The section-sign codes at the start set the name's formatting, and the trailing reset
        // code stops that formatting from carrying into any text placed after the name.
        return class_2561.method_43470("\u00a74\u00a7l\u00a7nTHE ERASER\u00a7r");
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        // Lines are appended in display order, and the empty literals act as blank spacer rows
        // between the flavour text, the ability list and the warning.
        tooltip.add(class_2561.method_43470("\u00a78\u00a7oThere is no death animation. There is only the void."));
        tooltip.add(class_2561.method_43470(""));
        tooltip.add(class_2561.method_43470("\u00a77\u2022 \u00a7c[Passive] \u00a74Void Aegis \u00a77(Deletes incoming projectiles)"));
        tooltip.add(class_2561.method_43470("\u00a77\u2022 \u00a7c[Left-Click] \u00a74Reality Sever \u00a77(Target Deletion + Void Cross)"));
        tooltip.add(class_2561.method_43470("\u00a77\u2022 \u00a7c[Right-Click] \u00a74Seeker Swarm \u00a77(Fires 20 Void Projectiles)"));
        tooltip.add(class_2561.method_43470("\u00a77\u2022 \u00a7c[Shift+Right-Click] \u00a74Local Wipe \u00a77(50-Block AOE Erasure)"));
        tooltip.add(class_2561.method_43470(""));
        // The §k code makes the bracketed word render scrambled, and the §r right after it ends
        // the effect so the rest of the warning stays readable.
        tooltip.add(class_2561.method_43470("\u00a7c\u00a7k[WARNING]\u00a7r \u00a74\u00a7lWielding causes severe ontological degradation."));
        
        // The parent is called last, so any lines it adds appear below the custom ones.
        super.method_7851(stack, level, tooltip, flag);
    }

    public boolean isDamageableItem(class_1799 stack) {
        // Unbreakable
        return false;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Permanent Enchant Glint
        return true;
    }

    /**
     * Overriding inventoryTick for the Passive Aura
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int itemSlot, boolean isSelected) {
        // There are three gates: the level must not be the client, the item must be in the
        // selected slot, and the holder must be a player. The pattern binding supplies player for
        // the rest of the block.
        if (!level.method_8608() && isSelected && entity instanceof class_1657 player) {
            // The cast relies on the non-client level being a class_3218, which the particle and
            // entity-query calls below need.
            class_3218 serverLevel = (class_3218) level;

            // 1. Void Particle Aura
            serverLevel.method_14199(
                    class_2398.field_11233,
                    player.method_23317() + (level.field_9229.method_43058() - 0.5D),
                    player.method_23318() + 1.0D,
                    player.method_23321() + (level.field_9229.method_43058() - 0.5D),
                    1, 0.0D, -0.1D, 0.0D, 0.0D
            );
            
            // method_43048(20) returns 0 on about one tick in twenty, so the five-particle burst
            // is occasional while the single aura particle above spawns every tick.
            if (level.field_9229.method_43048(20) == 0) {
                // Occasional extra aura burst
                serverLevel.method_14199(
                        class_2398.field_23190,
                        player.method_23317(), player.method_23318() + 1.0D, player.method_23321(),
                        5, 0.5D, 0.5D, 0.5D, 0.05D
                );
            }

            // 2. Void Aegis (Projectile Deletion)
            // 4-block radius. If a projectile enters this, destroy it.
            class_238 shieldBox = player.method_5829().method_1014(4.0D);
            // Collects every class_1676 whose box meets the player's box grown by 4 on each side.
            // The reach is therefore a box, not a sphere, and corners extend further than 4
            // blocks.
            List<class_1676> projectiles = serverLevel.method_18467(class_1676.class, shieldBox);
            for (class_1676 proj : projectiles) {
                // The owner is compared by reference, so projectiles with no owner at all also
                // fail this test and are removed.
                if (proj.method_24921() != player) { // Don't delete the wielder's own projectiles
                    serverLevel.method_14199(
                            class_2398.field_38908,
                            proj.method_23317(), proj.method_23318(), proj.method_23321(),
                            1, 0.0D, 0.0D, 0.0D, 0.0D
                    );
                    // The particle is spawned before removal because it reads the projectile's
                    // position.
                    proj.method_31472(); // Directly remove the entity from the world
                }
            }
        }
        // The parent tick runs on both sides and also for unselected or non-player holders, which
        // skip the block above.
        super.method_7888(stack, level, entity, itemSlot, isSelected);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The client check keeps the world edits off the client, and the instanceof binds
        // serverLevel, whose type the block, lightning and particle calls need.
        if (!target.method_37908().method_8608() && target.method_37908() instanceof class_3218 serverLevel) {
            
            // --- Reality Sever Visual ---
            if (attacker instanceof class_1657 player) {
                float yRot = player.method_36454();
                // 0.017453292 is π/180, which converts the yaw from degrees to radians.
                float yawRad = yRot * 0.017453292f;
                
                // Builds a horizontal vector from the yaw: yaw 0 gives (-1, 0, 0) and yaw 90 gives
                // (0, 0, -1). It is perpendicular to (-sin, 0, cos) of the same yaw.
                class_243 right = new class_243(-Math.cos(yawRad), 0.0D, -Math.sin(yawRad));
                // The vector is already unit length because cos² + sin² = 1, so normalising leaves
                // it unchanged.
                right = right.method_1029();
                class_243 up = new class_243(0.0D, 1.0D, 0.0D);
                // The slash centre is the target's position raised by half the value of
                // method_17682.
                class_243 pos = target.method_19538().method_1031(0.0D, target.method_17682() / 2.0D, 0.0D);

                // Paint +20 Block diagonal (45 degree) lines through the entity
                class_243 diag1 = right.method_1019(up).method_1029();
                // right + up and right − up, each normalised, are the two 45-degree diagonals in
                // the plane of the sideways vector and world up. For yaw 0 they are about (-0.707,
                // 0.707, 0) and (-0.707, -0.707, 0).
                class_243 diag2 = right.method_1020(up).method_1029();

                // d runs from -10 to 10 in steps of 0.5, giving 41 samples per diagonal, so each
                // line reaches 10 blocks either side of the centre.
                for (double d = -10; d <= 10; d += 0.5D) {
                    class_243 slash1 = pos.method_1019(diag1.method_1021(d));
                    class_243 slash2 = pos.method_1019(diag2.method_1021(d));
                    
                    // Set blocks instantly to AIR
                    serverLevel.method_8501(class_2338.method_49638(slash1), class_2246.field_10124.method_9564());
                    // Each sample point is converted to a block position and replaced whatever
                    // block was there, so several samples may hit the same block.
                    serverLevel.method_8501(class_2338.method_49638(slash2), class_2246.field_10124.method_9564());
                    
                    // Particle bursts along the lines
                    serverLevel.method_14199(class_2398.field_38908, slash1.field_1352, slash1.field_1351, slash1.field_1350, 1, 0, 0, 0, 0);
                    serverLevel.method_14199(class_2398.field_38908, slash2.field_1352, slash2.field_1351, slash2.field_1350, 1, 0, 0, 0, 0);
                    
                    // Visual trail
                    serverLevel.method_14199(class_2398.field_11233, slash1.field_1352, slash1.field_1351, slash1.field_1350, 2, 0.1, 0.1, 0.1, 0.05);
                    serverLevel.method_14199(class_2398.field_11233, slash2.field_1352, slash2.field_1351, slash2.field_1350, 2, 0.1, 0.1, 0.1, 0.05);
                }
            }

            // --- 20x Lightning Strike on Target ---
            for (int i = 0; i < 20; i++) {
                // Twenty bolts are created per hit. method_5883 may return null, and in that case
                // that iteration spawns nothing.
                class_1538 lightning = class_1299.field_6112.method_5883(serverLevel);
                if (lightning != null) {
                    // Each offset is uniform in [-2.5, 2.5) blocks around the target's x and z,
                    // and y is the target's own y.
                    double offsetX = (serverLevel.field_9229.method_43058() - 0.5D) * 5.0D;
                    double offsetZ = (serverLevel.field_9229.method_43058() - 0.5D) * 5.0D;
                    lightning.method_24203(target.method_23317() + offsetX, target.method_23318(), target.method_23321() + offsetZ);
                    lightning.method_29498(true); // Cosmetic-only lightning
                    serverLevel.method_8649(lightning);
                }
            }

            // --- Sounds ---
            serverLevel.method_8396(null, target.method_24515(), class_3417.field_15136, class_3419.field_15248, 5.0F, 0.1F);
            serverLevel.method_8396(null, target.method_24515(), class_3417.field_38830, class_3419.field_15248, 5.0F, 0.5F);
            serverLevel.method_8396(null, target.method_24515(), class_3417.field_15081, class_3419.field_15248, 3.0F, 0.1F);

            // --- Particles ---
            serverLevel.method_14199(class_2398.field_11221, target.method_23317(), target.method_23318() + 1.0D, target.method_23321(), 3, 0.5D, 0.5D, 0.5D, 0.0D);
            // 200 particles are spread up to 2 blocks on each axis around the target, with -1.0
            // passed as the last argument.
            serverLevel.method_14199(
                    class_2398.field_11214,
                    target.method_23317(), target.method_23318() + 1.0D, target.method_23321(),
                    200, 2.0D, 2.0D, 2.0D, -1.0D
            );

            // Bluescreen for players
            if (target instanceof class_3222 sp) {
                // Only class_3222 targets receive this message. Other living targets go straight
                // to the finishing blow.
                sp.field_13987.method_14367(class_2561.method_43470("\u00a74\u00a7lFATAL ERROR:\n\n\u00a7cYour existence has been revoked by The Eraser.\n\u00a77You are no longer part of this timeline."));
            }

            // Finishing blow
            target.method_6033(0.0F);
            // The removal happens before the parent call below, so the parent's hit handling runs
            // on an entity that is already removed.
            target.method_31472(); // Directly removes from world
        }
        // The parent result is returned on both sides and whatever branch ran above.
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Fetched first because the final result hands back this same stack whichever branch runs.
        class_1799 itemStack = player.method_5998(hand);

        if (!level.method_8608() && level instanceof class_3218 serverLevel) {

            // Sneaking selects the wipe, and anything else fires the swarm.
            if (player.method_5715()) {
                // ==========================================
                // LOCAL WIPE (Shift + Right-Click)
                // ==========================================
                double radius = 50.0D;
                // The player's box is grown by 50 on every side, so the box's corners reach
                // roughly 50·√3 ≈ 86.6 blocks diagonally.
                class_238 targetArea = player.method_5829().method_1014(radius);
                // Every class_1297 in the box is collected, and the loop below filters out only
                // the wielder, by reference.
                List<class_1297> targets = level.method_18467(class_1297.class, targetArea);
                // Counts removals for the closing message. It stays 0 when the box holds only the
                // player.
                int erasedCount = 0;

                for (class_1297 target : targets) {
                    if (target == player) continue; // Don't delete yourself

                    // Both particles sit at the target's mid-height and are spawned before removal
                    // because they read its position.
                    serverLevel.method_14199(class_2398.field_38908, target.method_23317(), target.method_23318() + target.method_17682() / 2.0D, target.method_23321(), 1, 0, 0, 0, 0);
                    serverLevel.method_14199(class_2398.field_23190, target.method_23317(), target.method_23318() + target.method_17682() / 2.0D, target.method_23321(), 50, 0.5D, 0.5D, 0.5D, -0.5D);

                    // Bluescreen for players
                    if (target instanceof class_3222 sp) {
                        sp.field_13987.method_14367(class_2561.method_43470("\u00a74\u00a7lFATAL ERROR:\n\n\u00a7cYou were caught in the local wipe.\n\u00a77Data expunged."));
                    }
                    
                    // The target is removed from the world, not sent through method_6033 as in the
                    // hit handler.
                    target.method_31472();
                    erasedCount++;
                }

                // Draw concentric particle sphere shells out to the wipe radius
                for (double r = 5.0D; r <= radius; r += 5.0D) {
                    // theta and phi both step by π/8, over [0, π) and [0, 2π). That gives about 8
                    // × 16 points per shell, with ten shells at r = 5, 10, … 50.
                    for (double theta = 0; theta < Math.PI; theta += Math.PI / 8) {
                        for (double phi = 0; phi < 2 * Math.PI; phi += Math.PI / 8) {
                            // These are spherical coordinates with sin(theta)·sin(phi) on y and
                            // cos(theta) on z, so the poles lie on the z axis and each shell is
                            // centred 1 block above the player's y.
                            double px = player.method_23317() + r * Math.sin(theta) * Math.cos(phi);
                            double py = player.method_23318() + 1.0D + r * Math.sin(theta) * Math.sin(phi);
                            double pz = player.method_23321() + r * Math.cos(theta);
                            
                            serverLevel.method_14199(class_2398.field_11233, px, py, pz, 1, 0, 0, 0, 0);
                            // r grows by exactly 5.0 each step, so it equals 50.0 on the last
                            // shell, and only that outermost shell gets the second particle type.
                            if (r == radius) {
                                serverLevel.method_14199(class_2398.field_22246, px, py, pz, 1, 0, 0, 0, 0);
                            }
                        }
                    }
                }
                
                // Wipe sounds
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_14981, class_3419.field_15248, 2.0F, 0.1F);
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_14792, class_3419.field_15248, 2.0F, 2.0F);
                serverLevel.method_8396(null, player.method_24515(), class_3417.field_38831, class_3419.field_15248, 5.0F, 2.0F);
                
                // Reports the count from the removal loop, which excludes the wielder.
                player.method_7353(class_2561.method_43470("\u00a74[SYSTEM] \u00a7cWiped \u00a7l" + erasedCount + "\u00a7c targets from existence."), true);
                player.method_7357().method_7906(this, 100); // 5 Second Cooldown

            } else {
                // ==========================================
                // SEEKER SWARM (Right-Click)
                // ==========================================
                
                for(int i = 0; i < 20; i++) {
                    // Fire 20 void projectiles in a spray pattern
                    UniversalProjectileEntity projectile = new UniversalProjectileEntity(serverLevel, player, 99);
                    
                    // Shoot them outward with randomized angles to create a cloud effect
                    projectile.method_24919(player, player.method_36455() + (level.field_9229.method_43057() - 0.5F) * 20.0F, 
                                            player.method_36454() + (level.field_9229.method_43057() - 0.5F) * 40.0F, 0.0F, 3.0F, 1.0F);
                    // Each projectile's pitch was offset by (rand − 0.5)·20 and its yaw by (rand −
                    // 0.5)·40, i.e. up to about ±10 and ±20 degrees, so the twenty shots fan out.
                    serverLevel.method_8649(projectile);
                }

                serverLevel.method_8396(null, player.method_24515(), class_3417.field_14588, class_3419.field_15248, 2.0F, 0.5F);
                player.method_7353(class_2561.method_43470("\u00a78[SYSTEM] \u00a75Seeker Swarm Deployed."), true);
                player.method_7357().method_7906(this, 20); // 1 Second Cooldown
            }
        }

        // Wraps the unchanged stack with the client flag. This is the same result on both branches
        // and when the server block is skipped.
        return class_1271.method_29237(itemStack, level.method_8608());
    }
}
