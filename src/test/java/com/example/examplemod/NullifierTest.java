/*
 * Exercises the absolute nullifier: the Erase and Meteor attack modes, Z to switch between them, X
 * for phase, C for a skull barrage, V for guardians, and BACKSPACE for a purge across worlds.
 * assertNullified recognises a nullified entity only when three marks hold together: its removal
 * reason, a tag, and a true flag in its saved data, all under one shared name. Keys go through
 * key(), which waits two ticks so the key's packet is handled before any assertion runs.
 * voidBlocks and skulls scan the world for what Meteor mode and the barrage leave behind.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1687;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class NullifierTest extends ModTest {
    /**
     * Shared name of the tag and of the saved-data flag that a nullified entity must carry.
     */
    private static final String TAINT = "AbsoluteNullificationTaint";

    // A key goes out on the client tick and its packet is handled on the next server tick
    private void key(String key) {
        run("key " + key);
        game.ticks(2);
    }

    /**
     * All three marks must hold; a later test expects the doom anomaly to carry neither the tag
     * nor the data key.
     */
    private void assertNullified(class_1297 e) {
        assertEquals(class_1297.class_5529.field_26998, e.method_35049());
        assertTrue(e.method_5752().contains(TAINT));
        assertTrue(data(e).method_10577(TAINT));
    }

    /**
     * Scans a 13 by 12 by 13 box centred on x cx and z 0, from y 55 to 66, which reaches several
     * blocks either side of the ground at y 63, and collects each position that holds the void
     * block.
     */
    private List<class_2338> voidBlocks(int cx) {
        List<class_2338> found = new ArrayList<>();
        for (int x = cx - 6; x <= cx + 6; x++) {
            for (int y = 55; y <= 66; y++) {
                for (int z = -6; z <= 6; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (game.world.method_8320(pos).method_26204() == CheatModFabric.NULLIFICATION_VOID) found.add(pos);
                }
            }
        }
        return found;
    }

    /**
     * Counts entities of the skull type across the whole world.
     */
    private int skulls() {
        int n = 0;
        for (class_1297 e : game.world.method_27909()) if (e instanceof class_1687) n++;
        return n;
    }

    @Test
    void eraseNullifiesAnyTargetButAnotherItemHitsAsUsual() {
        run("give cheatmod:absolute_nullifier");
        class_1309 zombie = spawn("minecraft:zombie", "3", "64", "0");
        class_1309 pig = spawn("minecraft:pig", "4", "64", "0");

        // The attack command's output ends in SUCCESS when the hit lands.
        assertTrue(run("attack " + zombie.method_5628()).endsWith("SUCCESS"));
        run("attack " + pig.method_5628());
        assertNullified(zombie);
        assertNullified(pig);

        run("give minecraft:stick");
        class_1309 other = spawn("minecraft:zombie", "3", "64", "0");
        run("attack " + other.method_5628());
        assertFalse(other.method_31481());
        // A stick hit takes the new zombie from 20 to 19 health, so holding an item other than the
        // nullifier deals ordinary damage and leaves no tag.
        assertEquals(19.0F, other.method_6032());
        assertFalse(other.method_5752().contains(TAINT));
    }

    @Test
    void eraseKillsAnotherPlayerInsteadOfRemovingHim() {
        run("give cheatmod:absolute_nullifier");
        class_3222 alex = game.server.addPlayer("Alex", game.world, 3.5, 64, 0.5);

        run("attack " + alex.method_5628());

        // The other player ends dead rather than removed, but still carries the data flag.
        assertTrue(alex.method_29504());
        assertTrue(data(alex).method_10577(TAINT));
    }

    @Test
    void doomAnomalyRefusesNullificationAndLosesBothMarks() {
        run("give cheatmod:absolute_nullifier");
        class_1297 anomaly = spawn("cheatmod:doom_anomaly", "5", "64", "0");

        run("attack " + anomaly.method_5628());

        assertFalse(anomaly.method_31481());
        assertFalse(anomaly.method_5752().contains(TAINT));
        // The anomaly must lack the data key altogether, not merely hold it as false.
        assertFalse(data(anomaly).method_10545(TAINT));
    }

    @Test
    void meteorLinesItsCraterWithVoidWhileOtherExplosionsAndEraseDoNot() {
        run("give cheatmod:absolute_nullifier");
        run("tp 30 64 30");
        key("Z");
        assertTrue(said("Mode: §cMeteor"));

        class_1309 zombie = spawn("minecraft:zombie", "3", "64", "0");
        run("attack " + zombie.method_5628());

        assertNullified(zombie);
        // The block under the target at y 63 is gone, so the Meteor strike blew out a crater.
        assertTrue(game.world.method_8320(new class_2338(3, 63, 0)).method_26215());
        List<class_2338> floor = voidBlocks(3);
        assertFalse(floor.isEmpty());
        for (class_2338 pos : floor) {
            // Each void block must rest on a block that passes the solidity check, so the void
            // lines the crater rather than floating in it; the position's short string is the
            // failure message.
            assertTrue(game.world.method_8320(pos.method_10074()).method_26216(game.world, pos.method_10074()), pos.method_23854());
        }

        // Any other explosion leaves a bare crater
        game.world.method_8437(null, 20.5, 64, 0.5, 4.0F, class_1937.class_7867.field_40891);
        assertTrue(game.world.method_8320(new class_2338(20, 63, 0)).method_26215());
        assertTrue(voidBlocks(20).isEmpty());

        // Back in Erase mode the strike leaves the ground whole
        key("Z");
        assertTrue(said("Mode: §dErase"));
        class_1309 next = spawn("minecraft:zombie", "-10", "64", "0");
        run("attack " + next.method_5628());
        assertNullified(next);
        // Erase leaves the block under the target at y 63 as the ground block it was.
        assertEquals(class_2246.field_10219, game.world.method_8320(new class_2338(-10, 63, 0)).method_26204());
    }

    @Test
    void phaseTakesSteveOutOfPhysicsUntilTurnedOffOrPutAway() {
        run("give cheatmod:absolute_nullifier");
        key("X");
        // Phase turns on both physics switches checked here, and a second X press turns both off.
        assertTrue(game.player.field_5960);
        assertTrue(game.player.method_5740());

        key("X");
        assertFalse(game.player.field_5960);
        assertFalse(game.player.method_5740());

        key("X");
        assertTrue(game.player.field_5960);
        // Putting the nullifier away by holding a stick ends phase on the next tick without any
        // key press.
        run("give minecraft:stick");
        game.tick();
        assertFalse(game.player.field_5960);
        assertFalse(game.player.method_5740());
    }

    @Test
    void witherBarrageFiresSkullsFromSteveUntilTurnedOff() {
        run("give cheatmod:absolute_nullifier");
        key("C");
        game.ticks(20);

        // Twenty ticks must fire at least two skulls, each one owned by Steve.
        assertTrue(skulls() >= 2);
        for (class_1297 e : game.world.method_27909()) {
            if (e instanceof class_1687 skull) assertEquals(game.player, skull.method_24921());
        }

        key("C");
        // After C is pressed again, the skull count must stay unchanged through 30 more ticks.
        int fired = skulls();
        game.ticks(30);
        assertEquals(fired, skulls());
    }

    @Test
    void aggressiveGuardiansNullifyNearbyHostilesOnly() {
        run("give cheatmod:absolute_nullifier");
        // Only the zombie at x 8 may be nullified; the zombie at x 30 and the passive pig must
        // survive.
        class_1309 near = spawn("minecraft:zombie", "8", "64", "0");
        class_1309 far = spawn("minecraft:zombie", "30", "64", "0");
        class_1309 pig = spawn("minecraft:pig", "5", "64", "0");

        key("V");
        game.ticks(25);
        assertNullified(near);
        assertFalse(far.method_31481());
        assertFalse(pig.method_31481());

        key("V");
        // Once V has turned the guardians off, a zombie even closer than the first one is left
        // alone.
        class_1309 later = spawn("minecraft:zombie", "3", "64", "0");
        game.ticks(25);
        assertFalse(later.method_31481());
    }

    @Test
    void omniversalPurgeEmptiesEveryWorldButPlayersAndTheAnomaly() {
        class_1309 zombie = spawn("minecraft:zombie", "3", "64", "0");
        class_1309 pig = spawn("minecraft:pig", "5", "64", "0");
        class_1297 anomaly = spawn("cheatmod:doom_anomaly", "8", "64", "8");
        // A zombie is put into the nether by hand, so the purge has to reach a second world.
        class_3218 nether = game.server.method_3847(class_1937.field_25180);
        class_1297 netherZombie = class_1299.field_6051.method_5883(nether);
        netherZombie.method_5814(0.5, 64, 0.5);
        nether.method_8649(netherZombie);

        // Without the nullifier in hand the key does nothing
        run("give minecraft:stick");
        key("BACKSPACE");
        assertFalse(zombie.method_31481());
        assertFalse(said("Omniversal Purge"));

        run("give cheatmod:absolute_nullifier");
        key("BACKSPACE");
        assertNullified(zombie);
        assertNullified(pig);
        assertNullified(netherZombie);
        // The anomaly and Steve must both survive the purge.
        assertFalse(anomaly.method_31481());
        assertFalse(game.player.method_31481());
        assertTrue(said("Omniversal Purge: §c4 entities nullified."));
    }
}
