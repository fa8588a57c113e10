/*
 * Registers an attack callback for the voxelizer item. On a server-side hit against another living
 * entity it sets one block state in every whole block cell the entity's bounding box covers, then
 * kills or removes the entity and tells the attacker how many cells were set.
 */
package com.example.examplemod.item;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3532;

public class TheVoxelizerItem extends class_1792 {

    public TheVoxelizerItem(class_1792.class_1793 properties) {
        super(properties);
    }

    /**
     * Each call adds another listener to the event, so it must run exactly once at startup.
     */
    public static void register() {
        // Left click: the target becomes the stone blocks its bounding box covers
        AttackEntityCallback.EVENT.register((player, level, hand, target, hitResult) -> {
            // Non-living targets and hits on the attacker itself fall through with field_5811.
            if (!(player.method_5998(hand).method_7909() instanceof TheVoxelizerItem) || level.method_8608()
                    || !(target instanceof class_1309 living) || living == player) {
                return class_1269.field_5811;
            }

            class_238 box = living.method_5829();
            int blocks = 0;
            // Going from the floor of each minimum to below the ceiling of each maximum covers
            // every cell the box touches. For example, x from 0.2 to 0.8 gives floor 0 and ceiling
            // 1, so only x=0, while 0.7 to 1.3 gives x=0 and x=1.
            for (int x = class_3532.method_15357(box.field_1323); x < Math.ceil(box.field_1320); x++) {
                for (int y = class_3532.method_15357(box.field_1322); y < Math.ceil(box.field_1325); y++) {
                    for (int z = class_3532.method_15357(box.field_1321); z < Math.ceil(box.field_1324); z++) {
                        level.method_8501(new class_2338(x, y, z), class_2246.field_10340.method_9564());
                        // The final count is the product of the three range lengths, for example 1
                        // by 2 by 1 gives 2.
                        blocks++;
                    }
                }
            }
            // A player dies the normal way; anything else is gone
            if (living instanceof class_1657) living.method_5768();
            else living.method_31472();

            player.method_43496(class_2561.method_43470("§b[Voxelizer] §7" + living.method_5477().getString() + " became " + blocks + " blocks of stone."));
            return class_1269.field_5812;
        });
    }
}
