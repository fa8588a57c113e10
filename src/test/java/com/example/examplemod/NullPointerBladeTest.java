/*
 * Checks the null pointer blade by giving it to Steve, spawning targets at fixed coordinates and
 * driving the game with run commands. It covers an attack on a mob, an attack on another player,
 * and the blade's use, which rings each living entity within 30 blocks with twenty named stands
 * and then cools down. Assertions read entity flags, name, height and removal reason, and
 * entities() takes a fresh copy of the world's entities for each count.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class NullPointerBladeTest extends ModTest {
    @Test
    void attackNullsTheTargetAndRemovesItBelowTheWorld() {
        run("give cheatmod:null_pointer_blade");
        class_1308 zombie = spawn("minecraft:zombie", "3", "64", "0");
        // Fills the zombie's slot so the empty-slot check below shows that the blade stripped it.
        zombie.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8267));

        run("attack " + zombie.method_5628());

        assertTrue(zombie.method_5987());
        assertTrue(zombie.method_6118(class_1304.field_6169).method_7960());
        assertTrue(zombie.method_5767());
        assertTrue(zombie.method_5655());
        assertTrue(zombie.method_5740());
        assertEquals("§kNULL", zombie.method_5797().getString());
        // The blade drops the target to y -500, below the world, and sets its removal reason; only
        // the following tick takes it out of the world's entity list.
        assertEquals(-500.0, zombie.method_23318());
        assertEquals(class_1297.class_5529.field_26999, zombie.method_35049());
        game.tick();
        assertFalse(entities().contains(zombie));
    }

    @Test
    void anotherPlayerHitIsKilledNotRemoved() {
        run("give cheatmod:null_pointer_blade");
        class_3222 alex = game.server.addPlayer("Alex", game.world, 3.5, 64, 0.5);

        run("attack " + alex.method_5628());

        // A player hit by the blade dies the ordinary way and never gets the removal reason a mob
        // gets.
        assertTrue(alex.method_29504());
        assertFalse(alex.method_35049() == class_1297.class_5529.field_26999);
    }

    @Test
    void aSecondUseLeavesTheNoiseStandsOfTheFirstAlone() {
        run("give cheatmod:null_pointer_blade");
        spawn("minecraft:zombie", "10", "64", "10");
        run("use");
        game.ticks(100);
        run("use");
        // Each use gives the single zombie 20 stands, so 40 means the second use added its own
        // ring and took none of the first ring away.
        assertEquals(40, entities().stream().filter(e -> e instanceof class_1531).count());
    }

    @Test
    void useDesyncsLivingWithin30WithTwentyStandsEach() {
        run("give cheatmod:null_pointer_blade");
        class_1308 zombie = spawn("minecraft:zombie", "10", "64", "10");
        // The stand at x -10 counts as living and must get its own ring, while the cow at x 40
        // lies outside the 30 block radius.
        class_1309 stand = spawn("minecraft:armor_stand", "-10", "64", "0");
        class_1308 cow = spawn("minecraft:cow", "40", "64", "0");

        run("use");

        for (class_1309 living : List.of(zombie, stand)) {
            assertTrue(living.method_5767());
            assertTrue(living.method_5740());
            // A stand belongs to a target when it carries the exception name and lies within 5
            // blocks of it on x and on z; height is not compared.
            long around = entities().stream().filter(e -> e instanceof class_1531 && e.method_5797() != null
                    && e.method_5797().getString().equals("§kEXCEPTION_ACCESS_VIOLATION")
                    && Math.abs(e.method_23317() - living.method_23317()) <= 5 && Math.abs(e.method_23321() - living.method_23321()) <= 5).count();
            assertEquals(20, around);
        }
        assertTrue(zombie.method_5987());
        assertFalse(cow.method_5767() || cow.method_5740() || cow.method_5987());
        assertTrue(said("[FATAL ERROR]") && said("Threads Desynchronized in 30 block radius."));
        // A use straight after the first reports the cooldown instead of acting.
        assertEquals("Cooling down", run("use"));
    }

    private List<class_1297> entities() {
        List<class_1297> all = new ArrayList<>();
        game.world.method_27909().forEach(all::add);
        return all;
    }
}
