/*
 * Covers what the NaN health sword does on attack, on use and while held, against zombies and
 * arrows. The attack test also follows Steve: he is put behind the target, a later hit from afar
 * fails, and in the field_9220 game mode it only moves him back behind the target. The use test
 * first shows that nothing is purged and no cooldown starts while no target is corrupted.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

class NaNHealthSwordTest extends ModTest {
    @Test
    void attackCorruptsTheTargetAndSteveStepsBehindIt() {
        run("give cheatmod:nan_health_sword");
        class_1308 zombie = spawn("minecraft:zombie", "3", "64", "0");

        run("attack " + zombie.method_5628());

        assertTrue(Float.isNaN(zombie.method_6032()));
        assertTrue(zombie.method_5987() && zombie.method_5740() && zombie.method_5701() && zombie.method_5655());
        assertTrue(zombie.method_6059(class_1294.field_5905) && zombie.method_6059(class_1294.field_5912)
                && zombie.method_6059(class_1294.field_38092) && zombie.method_6059(class_1294.field_5916));
        // The field_5905 effect must last Integer.MAX_VALUE ticks.
        assertEquals(Integer.MAX_VALUE, zombie.method_6112(class_1294.field_5905).method_5584());
        // Spawned at y 64, the target is raised to 65.5 by the attack.
        assertEquals(65.5, zombie.method_23318());
        // it faces +z (yaw 0): Steve stands 2 blocks behind it
        assertEquals(3.5, game.player.method_23317());
        assertEquals(65.5, game.player.method_23318());
        assertEquals(-1.5, game.player.method_23321());

        // it is invulnerable now: only a creative player's hit lands, and then it only moves Steve
        run("tp 10 64 10");
        // From 10.5, 10.5 in the default mode the hit does not land, and Steve stays where he is.
        assertTrue(run("attack " + zombie.method_5628()).endsWith("did not land"));
        assertEquals(10.5, game.player.method_23317());
        game.player.method_7336(class_1934.field_9220);
        // This time the hit lands and puts Steve back in the same spot behind the zombie, which
        // stays at 65.5.
        run("attack " + zombie.method_5628());
        assertEquals(3.5, game.player.method_23317());
        assertEquals(-1.5, game.player.method_23321());
        assertEquals(65.5, zombie.method_23318());
    }

    @Test
    void usePurgesCorruptedTargetsAndFindsNothingWithoutThem() {
        run("give cheatmod:nan_health_sword");
        class_1309 zombie = spawn("minecraft:zombie", "3", "64", "0");

        run("use");

        assertTrue(said("[KERNEL] No corrupted memory segments found."));
        // No cooldown starts when nothing is found.
        assertFalse(game.player.method_7357().method_7904(game.player.method_6047().method_7909()));

        run("attack " + zombie.method_5628());
        run("use");

        // The message gives the entity id in hex and its block position 3, 65, 0, the floor of
        // 3.5, 65.5, 0.5.
        assertTrue(said("Memory address 0x" + Integer.toHexString(zombie.method_5628()) + " purged at 3, 65, 0."));
        assertTrue(zombie.method_31481());
        // a crater of radius 4 around 3 65 0: the grass 2 below is gone (air, or now and then a glitched block)
        assertFalse(game.world.method_8320(new class_2338(3, 63, 0)).method_27852(class_2246.field_10219));
        // Five blocks below the centre lies outside the radius of 4, so that block is still
        // field_10566.
        assertTrue(game.world.method_8320(new class_2338(3, 60, 0)).method_27852(class_2246.field_10566));
        // A second use right after the purge only reports the cooldown.
        assertEquals("Cooling down", run("use"));
    }

    @Test
    void heldItRemovesOthersProjectilesAndSlowsMobsAround() {
        run("give cheatmod:nan_health_sword");
        class_1676 stray = spawn("minecraft:arrow", "3", "70", "0");
        class_1676 own = spawn("minecraft:arrow", "-3", "70", "0");
        // Setting Steve as the owner of this arrow keeps it, while the first arrow, which has no
        // owner set, is removed.
        own.method_7432(game.player);
        class_1309 zombie = spawn("minecraft:zombie", "10", "64", "0");

        game.ticks(5);

        assertTrue(stray.method_31481());
        assertFalse(own.method_31481());
        // The zombie 10 blocks out must carry field_5909 at amplifier 255 after 5 ticks.
        assertEquals(255, zombie.method_6112(class_1294.field_5909).method_5578());
        assertTrue(zombie.method_6059(class_1294.field_5901) && zombie.method_6059(class_1294.field_5913) && zombie.method_6059(class_1294.field_5912));
    }
}
