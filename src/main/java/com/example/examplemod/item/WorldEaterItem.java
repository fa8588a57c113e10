/*
 * When used on the server, casts a 100-block ray from the player's eyes and, if it hits a block,
 * plays sounds and particles there, clears a sphere of radius 12 around the hit, throws a few of
 * the removed blocks as falling block entities, hurts and knocks back the living entities nearby,
 * then puts the item on a cooldown. On the client, or when the ray hits no block, nothing happens
 * beyond returning the held stack as a success.
 */
package com.example.examplemod.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class WorldEaterItem extends class_1792 {
    public WorldEaterItem(class_1792.class_1793 properties) {
        // Limits the stack to a single item before the settings reach the base item.
        super(properties.method_7889(1).method_24359());
    }

    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        if (!level.method_8608()) {
            if (level instanceof class_3218 serverLevel) {

                // Raycasting
                class_243 eyePos = player.method_33571();
                class_243 look = player.method_5828(1.0F);
                // The look vector has unit length, so the end point lies 100 blocks from the eye
                // along the view.
                class_243 endPos = eyePos.method_1031(look.field_1352 * 100.0D, look.field_1351 * 100.0D, look.field_1350 * 100.0D);

                class_3965 hitResult = level.method_17742(new class_3959(eyePos, endPos, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player));

                // A miss falls through to the return without sounds, destruction or cooldown.
                if (hitResult.method_17783() == class_239.class_240.field_1332) {
                    class_2338 center = hitResult.method_17777();
                    int radius = 12;

                    // Sound
                    level.method_8396(null, center, class_3417.field_15152, class_3419.field_15248, 10.0F, 0.1F);
                    level.method_8396(null, center, class_3417.field_15136, class_3419.field_15248, 5.0F, 0.5F);

                    // Particles
                    serverLevel.method_14199(class_2398.field_11221, center.method_10263(), center.method_10264(), center.method_10260(), 5, 0, 0, 0, 1.0D);
                    serverLevel.method_14199(class_2398.field_11237, center.method_10263(), center.method_10264(), center.method_10260(), 500, radius, radius, radius, 0.2D);

                    // Physics: Fling blocks outward
                    for (int x = -radius; x <= radius; x++) {
                        for (int y = -radius; y <= radius; y++) {
                            for (int z = -radius; z <= radius; z++) {
                                // Keeps only offsets inside the sphere: (12,0,0) gives 144 and is
                                // cleared, while (9,8,0) gives 145 and is left alone.
                                if (x * x + y * y + z * z <= radius * radius) {
                                    class_2338 pos = center.method_10069(x, y, z);
                                    class_2680 state = level.method_8320(pos);
                                    // Blocks with negative hardness are skipped, as is the block
                                    // in class_2246.field_9987 whatever its hardness.
                                    if (!state.method_26215() && state.method_26214(level, pos) >= 0 && !state.method_27852(class_2246.field_9987)) {
                                        // Remove block efficiently
                                        level.method_8652(pos, class_2246.field_10124.method_9564(), 2); // UPDATE_CLIENTS

                                        // The falling entity is spawned from the original state
                                        // captured before the block was set to air.
                                        if (level.field_9229.method_43057() < 0.05F) { // 5% chance to spawn falling block entity for visual
                                            class_1540 fallingBlock = class_1540.method_40005(level, pos, state);
                                            fallingBlock.field_7192 = 1;
                                            fallingBlock.field_7193 = false;

                                            // The direction points away from the center, so each
                                            // block flies outward from the impact point.
                                            class_243 dir = new class_243(x, y, z).method_1029();
                                            // Force is uniform in 1.0 to 3.0.
                                            double force = level.field_9229.method_43058() * 2.0 + 1.0;
                                            // The vertical part is made positive and raised by 1,
                                            // so every block goes up: dir (0,-1,0) with force 2
                                            // gives a vertical speed of 3.
                                            fallingBlock.method_18800(dir.field_1352 * force, Math.abs(dir.field_1351 * force) + 1.0, dir.field_1350 * force); // Fling up
                                            level.method_8649(fallingBlock);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Entity Effects
                    class_238 box = new class_238(center).method_1014(radius);
                    List<class_1309> living = level.method_18467(class_1309.class, box);

                    for (class_1309 e : living) {
                        if (e != player) {
                            // Deals 500 damage to every living entity in the box except the user.
                            e.method_5643(level.method_48963().method_48831(), 500.0F);

                            // Direction is measured from the center block's integer corner and
                            // normalized, so only the horizontal part of it is kept below.
                            class_243 knockback = e.method_19538().method_1023(center.method_10263(), center.method_10264(), center.method_10260()).method_1029();

                            // Horizontal push is 5 along that direction, and the vertical speed is
                            // a fixed 3 whatever the entity's height.
                            e.method_18800(knockback.field_1352 * 5.0, 3.0, knockback.field_1350 * 5.0);
                        }
                    }

                    // Cooldown
                    player.method_7357().method_7906(this, 100);
                }
            }
        }
        return class_1271.method_22427(player.method_5998(hand));
    }

    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470("§4§lThe World Eater");
    }

    public boolean isDamageable() {
        return false;
    }
}
