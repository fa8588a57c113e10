/*
 * Destroys whatever entity touches this block: both overridden contact hooks pass the entity to
 * nullifyEntity before calling super. When method_8608 is false, a player's inventory is
 * overwritten slot by slot, and the cached reflective field is zeroed so a Float.MAX_VALUE hit is
 * not ignored. Health is then forced to zero, position and motion become NaN, the entity is
 * removed, and a class_3222 player is disconnected with a message.
 */
package com.example.examplemod.block;

import java.lang.reflect.Field;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

public class NullificationVoidBlock extends class_2248 {

    // The reflection field is looked up once and cached
    private static final Field INVULNERABLE_TIME_FIELD;

    static {
        Field f = null;
        try {
            // getDeclaredField finds only a field declared directly on class_1297, not one
            // inherited from a superclass.
            f = class_1297.class.getDeclaredField("field_6008");
            f.setAccessible(true);
        } catch (NoSuchFieldException e) {
            // Field not found; the field stays null and the reset is skipped
        }
        INVULNERABLE_TIME_FIELD = f;
    }

    public NullificationVoidBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        nullifyEntity(level, entity);
        super.method_9548(state, level, pos, entity);
    }

    @Override
    public void method_9591(class_1937 level, class_2338 pos, class_2680 state, class_1297 entity) {
        nullifyEntity(level, entity);
        super.method_9591(level, pos, state, entity);
    }

    private void nullifyEntity(class_1937 level, class_1297 entity) {
        // This returns when method_8608 is true, but the caller's super call still runs
        // afterwards.
        if (level.method_8608()) return;

        if (entity instanceof class_1657 player) {
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                // Each slot gets a new stack of 64, replacing whatever was there, so nothing the
                // player held survives.
                player.method_31548().method_5447(i, new class_1799(class_1802.field_8635, 64));
            }
        }

        // --- THE REFLECTION HACK ---
        // Reset the invulnerability frames so the Float.MAX_VALUE damage below registers
        if (INVULNERABLE_TIME_FIELD != null) {
            try { INVULNERABLE_TIME_FIELD.setInt(entity, 0); } catch (IllegalAccessException ignored) {}
        }

        // Vanilla damage
        entity.method_5643(level.method_48963().method_48829(), Float.MAX_VALUE);
        // Health is also set to zero directly, because the damage call can return without applying
        // anything.
        if (entity instanceof class_1309 living) {
            living.method_6033(0.0f);
        }

        // ==========================================
        // BULLETPROOF NaN BLACK HOLE
        // ==========================================
        entity.method_5814(Double.NaN, Double.NaN, Double.NaN);
        entity.method_18800(Double.NaN, Double.NaN, Double.NaN);
        entity.method_31472();

        // ==========================================
        // THE SELF-DESTRUCT SEQUENCE
        // ==========================================
        entity.method_5650(class_1297.class_5529.field_26999);

        // Kick the player with an explanation
        if (entity instanceof class_3222 serverPlayer) {
            // Entities that are not class_3222 are removed with no message.
            serverPlayer.field_13987.method_14367(class_2561.method_43470("§4§lFATAL EXCEPTION\n\n§cYou touched the Nullification Void.\n§7Your existence has been purged, coordinates set to NaN,\n§7and your pockets filled with poisonous potatoes."));
        }
    }
}
