/*
 * Defines a sword item with two server-side actions. On hit, it sets the target's
 * class_5134.field_23716 attribute base to a random value, renames it with a scrambled random UUID
 * and applies five random registered effects. On use, it flings every living entity in a 50-block
 * box upward with two effects, then sets a 100-tick cooldown.
 */
package com.example.examplemod.item;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

public class EntropysEdgeItem extends class_1829 {

    public EntropysEdgeItem(class_1792.class_1793 properties) {
        super(class_1834.field_22033, 10, -2.4f, properties);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        if (!target.method_37908().field_9236) {
            class_1937 level = target.method_37908();

            // --- Chaos Seed (Max Health Scramble) ---
            double randomHealth = level.field_9229.method_43058() * 500.0D + 1.0D;
            // method_43058 lies in [0, 1), so the value falls in [1, 501). The null check skips
            // targets that lack this attribute.
            if (target.method_5996(class_5134.field_23716) != null) {
                target.method_5996(class_5134.field_23716).method_6192(randomHealth);
            }

            // --- Logic Desync ---
            target.method_5665(class_2561.method_43470("\u00a7k" + UUID.randomUUID().toString()));
            target.method_5880(true);

            // --- Random Effects ---
            // Grab all registered effects and apply 5 random ones for 10 seconds
            List<class_1291> allEffects = new ArrayList<>(class_7923.field_41174.method_10220().toList());
            // The registry is copied into a list on every hit, and the five draws are independent,
            // so the same effect can be drawn more than once.
            for (int i = 0; i < 5; i++) {
                class_1291 randomEffect = allEffects.get(level.field_9229.method_43048(allEffects.size()));
                target.method_6092(new class_1293(randomEffect, 200, 255)); // 10s, Amp 255 (Level 256)
            }
        }
        return super.method_7873(stack, target, attacker);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!level.field_9236) {
            // --- Gravity Polarity Field ---
            class_238 box = player.method_5829().method_1014(50.0D);
            List<class_1297> entities = level.method_8335(player, box);
            
            for (class_1297 e : entities) {
                // Only class_1309 entries are affected; anything else in the box is left alone.
                // Each gets y velocity 10 and x and z velocity uniform in [-2.5, 2.5).
                if (e instanceof class_1309 living) {
                    // Launch upward with random horizontal scatter for "Entropy"
                    living.method_18800(
                        (level.field_9229.method_43058() - 0.5D) * 5.0D,
                        10.0D,
                        (level.field_9229.method_43058() - 0.5D) * 5.0D
                    );
                    // Levitation
                    living.method_6092(new class_1293(class_1294.field_5902, 20, 127));
                    living.method_6092(new class_1293(class_1294.field_5909, 100, 255)); // Slowness
                }
            }

            player.method_43496(class_2561.method_43470("\u00a75\u00a7k|||\u00a7r \u00a7dGravity Scrambled! \u00a75\u00a7k|||\u00a7r"));
            player.method_7357().method_7906(this, 100); // 5 second cooldown
        }

        // The same stack comes back on both sides, paired with the client flag.
        return class_1271.method_29237(stack, level.field_9236);
    }

    public boolean isDamageable() {
        // Marks the item as not damageable
        return false;
    }
}
