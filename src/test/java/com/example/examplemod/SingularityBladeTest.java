/*
 * Checks the singularity blade. Its attack removes a target and leaves a sphere of end portal
 * blocks, its use rewinds the time of day by 200 ticks and restores an entity's oldest recorded
 * state, and its sneaking use opens a core that gathers mass. While the blade is held it refuses
 * damage, removes the mob that strikes Steve, changes the game mode of nearby players, and clears
 * end portal next to Steve. Tests spawn entities at fixed coordinates and read blocks back through
 * is().
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.class_1309;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_6335;

import org.junit.jupiter.api.Test;

class SingularityBladeTest extends ModTest {
    @Test
    void attackRemovesTheTargetAndLeavesASphereOfEndPortalKeepingBedrock() {
        run("give cheatmod:singularity_blade");
        class_1309 zombie = spawn("minecraft:zombie", "8", "64", "0");
        class_1309 deep = spawn("minecraft:zombie", "20", "-63", "0");

        run("attack " + zombie.method_5628());
        run("attack " + deep.method_5628());

        assertTrue(zombie.method_31481() && deep.method_31481());
        // Around the target at (8, 64, 0), blocks 2 away such as (10, 64, 0) and (8, 62, 0), and
        // (9, 65, 1) at about 1.7 away, become portal.
        assertTrue(is(8, 64, 0, class_2246.field_10027) && is(8, 62, 0, class_2246.field_10027) && is(10, 64, 0, class_2246.field_10027));
        assertTrue(is(9, 65, 1, class_2246.field_10027) && is(8, 66, 0, class_2246.field_10027));
        // (8, 67, 0) at 3 away, (9, 66, 1) at about 2.4 away and (10, 63, 1) at about 2.4 away
        // keep their old blocks, so the sphere's radius lies between 2 and about 2.4.
        assertTrue(is(8, 67, 0, class_2246.field_10124) && is(9, 66, 1, class_2246.field_10124) && is(10, 63, 1, class_2246.field_10219));
        // Near the world's bottom the bedrock at y -64 stays, while the block the deep target
        // stood in becomes portal.
        assertTrue(is(20, -64, 0, class_2246.field_9987) && is(20, -63, 0, class_2246.field_10027));
    }

    @Test
    void useRewindsTimeAndEntitiesToTheirOldestSnapshot() {
        class_1309 zombie = spawn("minecraft:zombie", "8", "80", "0");
        game.tick();
        // Start position and motion are read after one tick; the rewind must undo the 40 ticks of
        // falling from y 80 and the 15 damage dealt afterwards.
        class_243 start = zombie.method_19538();
        class_243 startMotion = zombie.method_18798();
        game.ticks(40);
        zombie.method_5643(game.world.method_48963().method_48830(), 15.0F);
        run("give cheatmod:singularity_blade");
        long timeOfDay = game.world.method_8532();

        run("use");

        assertTrue(said("[TIME REVERSAL INITIATED]"));
        // The time of day goes back exactly 200 ticks from its value just before the use.
        assertEquals(timeOfDay - 200L, game.world.method_8532());
        assertEquals(0.0, start.method_1022(zombie.method_19538()), 1e-9);
        assertEquals(0.0, startMotion.method_1022(zombie.method_18798()), 1e-9);
        // Health returns to the full 20 despite the 15 damage taken after the snapshot.
        assertEquals(20.0F, zombie.method_6032());
        assertEquals("Cooling down", run("use"));
    }

    @Test
    void sneakUseOpensASingularityCoreAheadThatGainsMass() {
        run("give cheatmod:singularity_blade");
        run("sneak on");

        // Alex stands on the core's spot 10 blocks ahead along z and must end dead but not
        // removed.
        class_3222 alex = game.server.addPlayer("Alex", game.world, 0.5, 65.62, 10.5);
        run("use");

        class_6335 core = (class_6335) StreamSupport.stream(game.world.method_27909().spliterator(), false)
                .filter(e -> e instanceof class_6335).findFirst().orElseThrow();
        assertTrue(core.method_5752().contains("singularity_core"));
        assertEquals(10.5, core.method_23321(), 1e-9);
        assertEquals(0, data(core).method_10550("BlackHoleMass"));
        // Ticks until the core records some mass, giving up after 390 ticks.
        for (int t = 0; t < 390 && data(core).method_10550("BlackHoleMass") == 0; t++) game.tick();
        assertTrue(data(core).method_10550("BlackHoleMass") > 0);
        assertTrue(alex.method_29504() && !alex.method_31481());
        assertEquals("Cooling down", run("use"));
    }

    @Test
    void heldBladeTakesNoDamageAndRemovesTheMobThatStrikes() {
        class_1309 zombie = spawn("minecraft:zombie", "10", "64", "0");
        game.player.method_5643(game.world.method_48963().method_48830(), 4.0F);
        // Without the blade a 4 point hit takes Steve from 20 to 16.
        assertEquals(16.0F, game.player.method_6032());

        run("give cheatmod:singularity_blade");
        // With the blade held, the same generic hit is refused, and the message stays reserved for
        // hits from mobs.
        assertFalse(game.player.method_5643(game.world.method_48963().method_48830(), 4.0F));
        assertFalse(said("A GOD CANNOT BLEED."));
        // A hit from the zombie is refused as well, removes the zombie and prints the message;
        // Steve's health reads 20 again, so holding the blade also restored the 4 points lost
        // earlier.
        assertFalse(game.player.method_5643(game.world.method_48963().method_48812(zombie), 4.0F));

        assertEquals(20.0F, game.player.method_6032());
        assertTrue(zombie.method_31481());
        assertTrue(said("A GOD CANNOT BLEED."));
    }

    @Test
    void heldBladeTurnsSpectatorsNearbyToAdventureButSparesSurvivalPlayers() {
        class_3222 alex = game.server.addPlayer("Alex", game.world, 10.5, 64, 0.5);
        class_3222 bob = game.server.addPlayer("Bob", game.world, -10.5, 64, 0.5);
        bob.method_7336(class_1934.field_9219);
        run("give cheatmod:singularity_blade");

        game.tick();

        // Alex keeps the mode he joined with, while Bob, 10.5 blocks away on the other side, is
        // moved out of the mode set for him above.
        assertEquals(class_1934.field_9215, alex.field_13974.method_14257());
        assertEquals(class_1934.field_9216, bob.field_13974.method_14257());
    }

    @Test
    void playersTheBladeWouldRemoveDieTheNormalWay() {
        run("give cheatmod:singularity_blade");
        class_3222 near = game.server.addPlayer("Alex", game.world, 2.5, 64, 0.5);
        class_3222 hit = game.server.addPlayer("Bob", game.world, 8.5, 64, 0.5);
        class_3222 striker = game.server.addPlayer("Carl", game.world, -8.5, 64, 0.5);

        game.tick();
        run("attack " + hit.method_5628());
        // Carl hits Steve, which is the mob-strikes case applied to a player.
        game.player.method_5643(game.world.method_48963().method_48812(striker), 4.0F);

        // Alex stands near Steve, Bob is hit and Carl strikes, and each must end dead but not
        // removed; the player's name is the failure message.
        for (class_3222 p : List.of(near, hit, striker)) assertTrue(p.method_29504() && !p.method_31481(), p.method_5477().getString());
    }

    @Test
    void heldBladeClearsEndPortalNextToSteve() {
        run("setblock 1 64 0 minecraft:end_portal");
        run("setblock 5 64 0 minecraft:end_portal");
        run("give cheatmod:singularity_blade");

        game.tick();

        // Only the portal block beside Steve at x 1 is cleared; the one at x 5 stays.
        assertTrue(is(1, 64, 0, class_2246.field_10124));
        assertTrue(is(5, 64, 0, class_2246.field_10027));
    }
}
