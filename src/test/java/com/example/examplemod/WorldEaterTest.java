/*
 * Tests the world eater's use. A ray straight down digs a crater of radius 12 around the block it
 * hits and keeps bedrock. It launches falling blocks upward, hurts and pushes nearby living
 * entities and leaves the user unhurt. A second use then reports a cooldown. Looking at the sky
 * changes nothing and starts no cooldown.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.stream.StreamSupport;

import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_2246;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class WorldEaterTest extends ModTest {
    @Test
    void useDigsACraterWhereTheRayHitsHurtsTheLivingAndCoolsDown() {
        // Bedrock sits 7 below the hit point, inside the radius, so the test can check that it
        // survives.
        run("setblock 0 56 0 minecraft:bedrock");
        class_1309 near = spawn("minecraft:zombie", "3", "64", "0");
        // Max health and health are raised to 1000, so the hit leaves a health value to check,
        // 500, instead of killing the zombie.
        near.method_5996(class_5134.field_23716).method_6192(1000.0);
        near.method_6033(1000.0F);
        class_1309 far = spawn("minecraft:zombie", "30", "64", "0");
        run("give cheatmod:world_eater");
        // A pitch of 90 looks straight down, so the ray hits the grass at 0 63 0.
        run("look 0 90");

        run("use");

        // the ray hits the grass at 0 63 0: everything within 12 of it goes, bedrock stays
        assertTrue(is(0, 63, 0, class_2246.field_10124) && is(0, 51, 0, class_2246.field_10124) && is(12, 63, 0, class_2246.field_10124));
        // Cells 13 away, below at y 50 and sideways at x 13, are left as they were, so the
        // crater's reach ends at 12.
        assertTrue(is(0, 50, 0, class_2246.field_10340) && is(13, 63, 0, class_2246.field_10219));
        assertTrue(is(0, 56, 0, class_2246.field_9987));
        assertTrue(StreamSupport.stream(game.world.method_27909().spliterator(), false).anyMatch(e -> e instanceof class_1540 b && b.method_18798().field_1351 >= 1.0));
        assertEquals(500.0F, near.method_6032());
        // The near zombie stands at x 3, on the +x side of the hit point, so it is thrown up at
        // exactly 3 and pushed toward +x.
        assertEquals(3.0, near.method_18798().field_1351);
        assertTrue(near.method_18798().field_1352 > 0);
        // The zombie at x 30 is out of reach, and the user keeps his 20 health.
        assertEquals(20.0F, far.method_6032());
        assertEquals(20.0F, game.player.method_6032());

        assertEquals("Cooling down", run("use"));
    }

    @Test
    void useLookingAtTheSkyDoesNothingAndStartsNoCooldown() {
        run("give cheatmod:world_eater");
        // A pitch of -90 looks straight up, so the ray finds no block.
        run("look 0 -90");

        run("use");

        assertTrue(is(0, 63, 0, class_2246.field_10219));
        // The held item must not be on cooldown after a use that hit nothing.
        assertFalse(game.player.method_7357().method_7904(game.player.method_6047().method_7909()));
    }
}
