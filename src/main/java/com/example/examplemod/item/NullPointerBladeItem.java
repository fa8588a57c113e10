/*
 * A sword item whose hit, on the server, halts a mob's AI, empties six equipment slots, flags the
 * target and gives it a hidden "NULL" name, moves it to y = -500, then removes a non-player or
 * kills a player. Right-click affects every living entity within 30 blocks, except stands already
 * tagged "NullPointerNoise". Each one is made invisible and weightless, has its mob AI halted, and
 * gets 20 tagged stands scattered around it. Both actions skip the client side.
 */
package com.example.examplemod.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2561;

public class NullPointerBladeItem extends class_1829 {
    public NullPointerBladeItem(class_1792.class_1793 pProperties) {
        // Passes damage 9999 and speed -2.4F; the properties go to super unchanged.
        super(class_1834.field_22033, 9999, -2.4F, pProperties);
    }

    @Override
    public boolean method_7873(class_1799 pStack, class_1309 pTarget, class_1309 pAttacker) {
        if (!pTarget.method_37908().field_9236) {
            // Force Clear AI Memory (Disable Movement & Behavior)
            if (pTarget instanceof class_1308 mob) {
                mob.method_5977(true); // Entities cannot process logic
            }
            
            // Clear all equipment slots
            pTarget.method_5673(class_1304.field_6169, class_1799.field_8037);
            pTarget.method_5673(class_1304.field_6174, class_1799.field_8037);
            pTarget.method_5673(class_1304.field_6172, class_1799.field_8037);
            pTarget.method_5673(class_1304.field_6166, class_1799.field_8037);
            pTarget.method_5673(class_1304.field_6173, class_1799.field_8037);
            pTarget.method_5673(class_1304.field_6171, class_1799.field_8037);
            
            // Invisible, invulnerable and weightless
            pTarget.method_5648(true);
            pTarget.method_5684(true);
            pTarget.method_5875(true);
            
            // Set Name to NULL to show it's "lost"
            pTarget.method_5665(class_2561.method_43470("§kNULL"));
            pTarget.method_5880(true);
            
            // Send far below the world, then remove without dropping loot; a player is killed instead
            pTarget.method_5859(pTarget.method_23317(), -500.0, pTarget.method_23321());
            if (pTarget instanceof class_1657) pTarget.method_5768(); else pTarget.method_31472();
        }
        // Super runs after the target has already been removed or killed.
        return super.method_7873(pStack, pTarget, pAttacker);
    }

    public class_1271<class_1799> method_7836(class_1937 pLevel, class_1657 pPlayer, class_1268 pUsedHand) {
        class_1799 stack = pPlayer.method_5998(pUsedHand);
        
        if (!pLevel.field_9236) {
            // Thread Desync: affects nearby living entities
            class_238 box = pPlayer.method_5829().method_1014(30.0D);
            // The query excludes the player but returns any entity type; the loop below keeps only
            // living ones.
            List<class_1297> entities = pLevel.method_8335(pPlayer, box);
            
            for (class_1297 e : entities) {
                // The noise stands are no threads of their own
                if (e instanceof class_1309 living && !e.method_5752().contains("NullPointerNoise")) {
                    // 1. Make the entity invisible and weightless
                    living.method_5648(true);
                    living.method_5875(true);
                    
                    // 2. Disable their AI (Halt process)
                    if (living instanceof class_1308 mob) {
                        mob.method_5977(true);
                    }
                    
                    // 3. Spawn visual noise as armor stands with glitched names
                    for (int i = 0; i < 20; i++) {
                        // Offsets are random in [-5, 5) on x and z and [-2.5, 2.5) on y;
                        // nextDouble 0.2 gives 0.2·10 − 5 = −3.
                        class_1531 stand = new class_1531(pLevel, 
                            living.method_23317() + (pLevel.field_9229.method_43058() * 10 - 5), 
                            living.method_23318() + (pLevel.field_9229.method_43058() * 5 - 2.5), 
                            living.method_23321() + (pLevel.field_9229.method_43058() * 10 - 5)
                        );
                        // A random boolean, so about half of the stands are visible.
                        stand.method_5648(pLevel.field_9229.method_43056());
                        stand.method_5875(true);
                        stand.method_5665(class_2561.method_43470("§kEXCEPTION_ACCESS_VIOLATION"));
                        stand.method_5880(true);
                        // The list was taken before these stands spawned, so the tag matters only
                        // on later uses, where it keeps the stands from being treated as targets.
                        stand.method_5780("NullPointerNoise");
                        // Random angles in [0, 360).
                        stand.method_36457(pLevel.field_9229.method_43057() * 360);
                        stand.method_36456(pLevel.field_9229.method_43057() * 360);
                        pLevel.method_8649(stand);
                    }
                }
            }
            
            // The message and the 100-tick cooldown are sent even when no entity was affected.
            pPlayer.method_43496(class_2561.method_43470("§c[FATAL ERROR] §fThreads Desynchronized in 30 block radius."));
            pPlayer.method_7357().method_7906(this, 100); // 5 seconds
        }
        
        // The second argument is the level's client flag from method_8608.
        return class_1271.method_29237(stack, pLevel.method_8608());
    }

    // No durability
    public boolean isDamageableItem(class_1799 stack) {
        return false;
    }
}
