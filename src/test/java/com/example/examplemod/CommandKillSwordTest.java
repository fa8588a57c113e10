/*
 * Tests for the command kill sword. An attack leaves the target at zero health and removed with
 * the held item's damage value unchanged, makes 20 entities of one type appear, and clears two
 * diagonal lines of blocks. An attack on a second player kicks and removes him. A use fires twenty
 * projectiles and then cools down, and a sneaking use wipes entities within 50. Holding the sword
 * removes nearby projectiles that belong to someone else. all lists the world's entities of a
 * type, and shown searches messages with colour codes removed.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.entity.UniversalProjectileEntity;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1676;
import net.minecraft.class_2246;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class CommandKillSwordTest extends ModTest {
    private <T> List<T> all(Class<T> type) {
        return StreamSupport.stream(game.world.method_27909().spliterator(), false).filter(type::isInstance).map(type::cast).toList();
    }

    // A message as the console shows it, without its colour codes
    private boolean shown(String text) {
        return game.server.messages.stream().anyMatch(m -> m.replaceAll("§.", "").contains(text));
    }

    @Test
    void attackErasesTheTargetUnderBoltsAndCutsTwoDiagonalSlashes() {
        run("give cheatmod:command_kill_sword");
        class_1309 zombie = spawn("minecraft:zombie", "3", "64", "0");

        run("attack " + zombie.method_5628());

        assertEquals(0.0F, zombie.method_6032());
        assertTrue(zombie.method_31481());
        assertEquals(0, game.player.method_6047().method_7919()); // unbreakable: the hit cost no durability
        assertEquals(20, all(class_1538.class).size());
        // Steve looks along +z, so the slashes run through 3.5 64.975 0.5 along (-1, ±1, 0)
        assertTrue(is(3, 64, 0, class_2246.field_10124) && is(4, 63, 0, class_2246.field_10124) && is(2, 63, 0, class_2246.field_10124));
        // Cells further along the same diagonal, down to x 9 at y 58, are air too.
        assertTrue(is(5, 62, 0, class_2246.field_10124) && is(9, 58, 0, class_2246.field_10124));
        // Neighbouring cells off the two lines keep their blocks, so the cut is narrow.
        assertTrue(is(3, 62, 0, class_2246.field_10566) && is(3, 63, 1, class_2246.field_10219));
    }

    @Test
    void attackOnAPlayerKicksHimWithTheFatalError() {
        run("give cheatmod:command_kill_sword");
        class_3222 alex = game.server.addPlayer("Alex", game.world, 3.5, 64, 0.5);

        run("attack " + alex.method_5628());

        assertTrue(shown("[kick] FATAL ERROR:"));
        assertTrue(said("Your existence has been revoked by The Eraser."));
        assertTrue(alex.method_31481());
    }

    @Test
    void useFiresTwentyVoidProjectilesThenCoolsDown() {
        run("give cheatmod:command_kill_sword");

        run("use");

        List<UniversalProjectileEntity> swarm = all(UniversalProjectileEntity.class);
        assertEquals(20, swarm.size());
        // Every projectile must have theme 99, have the player as method_24921, and move faster
        // than 2.5.
        assertTrue(swarm.stream().allMatch(p -> p.getThemeId() == 99 && p.method_24921() == game.player && p.method_18798().method_1033() > 2.5));
        assertTrue(said("Seeker Swarm Deployed."));
        assertEquals("Cooling down", run("use"));
    }

    @Test
    void sneakUseWipesEveryOtherEntityWithin50() {
        run("give cheatmod:command_kill_sword");
        run("sneak on");
        run("use");
        // The first use with nothing near reports 0; the 100 ticks that follow let the cooldown
        // pass before the second use.
        assertTrue(shown("Wiped 0 targets"));
        game.ticks(100);

        List<class_1297> near = List.of(spawn("minecraft:zombie", "3", "64", "30"), spawn("minecraft:cow", "30", "64", "30"));
        // Placed 60 out on x, beyond the range of 50.
        class_1297 far = spawn("minecraft:zombie", "60", "64", "0");
        run("use");

        assertTrue(near.stream().allMatch(class_1297::method_31481));
        assertFalse(far.method_31481() || game.player.method_31481());
        assertTrue(shown("Wiped 2 targets"));
    }

    @Test
    void heldSwordRemovesOnlyOthersProjectilesWithin4() {
        run("give cheatmod:command_kill_sword");
        class_1676 stray = spawn("minecraft:arrow", "2", "66", "0");
        // Within range like stray, but made the player's own below, so it must survive.
        class_1676 own = spawn("minecraft:snowball", "-1", "66", "0");
        own.method_7432(game.player);
        // Too far from the player for the range of 4.
        class_1676 distant = spawn("minecraft:arrow", "8", "70", "0");

        game.tick();

        assertTrue(stray.method_31481());
        assertFalse(own.method_31481() || distant.method_31481());
    }
}
