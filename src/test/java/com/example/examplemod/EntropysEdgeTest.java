/*
 * Tests for entropy's edge. An attack leaves the target with max health 1 to 501 and a name of §k
 * followed by a UUID with method_5807 set. It also gets one to five effects, each at amplifier 255
 * for 200 ticks. A use sends only living entities within 50 straight up at 10 with three effects,
 * refuses a second use at once, and accepts one again 100 ticks later.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class EntropysEdgeTest extends ModTest {
    @Test
    void attackScramblesMaxHealthNameAndEffects() {
        run("give cheatmod:entropys_edge");
        class_1309 zombie = spawn("minecraft:zombie", "3", "64", "0");

        run("attack " + zombie.method_5628());

        double max = zombie.method_5996(class_5134.field_23716).method_6201();
        assertTrue(max >= 1.0 && max <= 501.0, "max health " + max);
        String name = zombie.method_5797().getString();
        assertTrue(name.startsWith("§k"));
        // Throws, and so fails the test, unless the rest of the name parses as a UUID.
        UUID.fromString(name.substring(2));
        assertTrue(zombie.method_5807());
        // five draws from the effect registry; a repeated draw replaces the one before
        assertFalse(zombie.method_6026().isEmpty());
        assertTrue(zombie.method_6026().size() <= 5);
        for (class_1293 effect : zombie.method_6026()) {
            assertEquals(255, effect.method_5578());
            assertEquals(200, effect.method_5584());
        }
    }

    @Test
    void useLaunchesOnlyLivingWithin50ThenCoolsDown() {
        run("give cheatmod:entropys_edge");
        class_1309 near = spawn("minecraft:zombie", "10", "64", "10");
        class_1309 far = spawn("minecraft:zombie", "60", "64", "0");
        class_1297 arrow = spawn("minecraft:arrow", "5", "64", "5");

        run("use");

        assertEquals(10.0, near.method_18798().field_1351);
        assertEquals(127, near.method_6112(class_1294.field_5902).method_5578());
        assertEquals(20, near.method_6112(class_1294.field_5902).method_5584());
        assertEquals(255, near.method_6112(class_1294.field_5909).method_5578());
        assertTrue(said("Gravity Scrambled!"));
        // The zombie 60 out is beyond range and gets neither effects nor lift.
        assertTrue(far.method_6026().isEmpty());
        assertEquals(0.0, far.method_18798().field_1351);
        // The arrow is in range but not living, so it is left alone.
        assertEquals(0.0, arrow.method_18798().field_1351);

        game.ticks(5);
        // Five ticks after launch at an upward speed of 10 it must be above y 100, starting from
        // 64.
        assertTrue(near.method_23318() > 100.0, "flew to " + near.method_23318());
        assertEquals("Cooling down", run("use"));
        game.ticks(95);
        // 5 plus 95 makes 100 ticks after the first use, when the cooldown is over and use
        // consumes again.
        assertEquals("Use: CONSUME", run("use"));
    }
}
