/*
 * Exercises the int max sword: the attack glitches, the fifth-hit cascade, the scramble on use,
 * the sneak-use rewind, the phantom strikers and the drain while it is held. sturdyZombie sets a
 * zombie's max health and health to 1000, and bolts() counts class_1538 entities for the lightning
 * checks. Phantom strikers outlive a test, so several tests first switch Steve to the field_9220
 * game mode, and the after-each hook holds the sword for 82 ticks so that none is left for the
 * next game.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1538;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_5134;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class IntMaxSwordTest extends ModTest {
    private class_1309 sturdyZombie(String x, String z) {
        class_1309 zombie = spawn("minecraft:zombie", x, "64", z);
        // Max health is raised first so that the health of 1000 set next fits under the maximum.
        zombie.method_5996(class_5134.field_23716).method_6192(1000.0);
        zombie.method_6033(1000.0F);
        return zombie;
    }

    private long bolts() {
        return StreamSupport.stream(game.world.method_27909().spliterator(), false).filter(e -> e instanceof class_1538).count();
    }

    // Phantom strikers stay in a static list and seek any survival player near them whenever a held sword ticks,
    // in whatever world: let them fade (80 ticks) so that none is left for the next test
    @AfterEach
    void letThePhantomsFade() {
        // 82 ticks cover the 80-tick fade with two to spare, spent in the field_9220 mode so the
        // phantoms leave Steve alone meanwhile.
        game.player.method_7336(class_1934.field_9220);
        run("give cheatmod:int_max_sword");
        game.ticks(82);
    }

    @Test
    void attackStacksCorruptionAndSetsOffOneOfTheSixGlitches() {
        run("give cheatmod:int_max_sword");
        class_1309 zombie = sturdyZombie("10", "0");

        run("attack " + zombie.method_5628());

        assertEquals(1, data(zombie).method_10550("ErrCorruptionStacks"));
        // Any one of the six outcomes passes; a spawn at "10", "0" puts the zombie at 10.5, 0.5,
        // so any other x or z means it was teleported, and 8 or more bolts mean lightning.
        boolean glitched = zombie.method_18798().field_1351 >= 6.0                                       // launched
                || zombie.method_23317() != 10.5 || zombie.method_23321() != 0.5                          // teleported
                || said("[BOMB]")                                                                         // bomb planted
                || zombie.method_6059(class_1294.field_5911) && zombie.method_6059(class_1294.field_5916) // corrupted
                || bolts() >= 8                                                                           // lightning
                || !zombie.method_5805();                                                                 // death deception
        assertTrue(glitched);
    }

    @Test
    void theFifthHitSetsOffTheCascadeAndTheKillFeedsSteve() {
        run("give cheatmod:int_max_sword");
        class_1309 origin = sturdyZombie("10", "0");
        class_1309 bystander = spawn("minecraft:zombie", "12", "64", "3");
        // Four stacks already in place make this attack the fifth, which sets off the cascade and
        // removes the key.
        data(origin).method_10569("ErrCorruptionStacks", 4);

        run("attack " + origin.method_5628());

        assertFalse(data(origin).method_10545("ErrCorruptionStacks"));
        assertFalse(origin.method_5805());
        assertFalse(bystander.method_5805());
        // The ground under the origin at x 10 and three blocks over at x 13 must both turn to
        // field_37568.
        assertTrue(game.world.method_8320(new class_2338(10, 63, 0)).method_27852(class_2246.field_37568));
        assertTrue(game.world.method_8320(new class_2338(13, 63, 0)).method_27852(class_2246.field_37568));
        assertTrue(bolts() >= 12);
        // Soul Siphon: 12% of the 1000 max health it had
        assertTrue(said("[SOUL SIPHON]"));
        // Steve's usual max health of 20 plus 12% of 1000, that is 120, gives 140, and his health
        // is filled up to match.
        assertEquals(140.0, game.player.method_5996(class_5134.field_23716).method_6201());
        assertEquals(140.0F, game.player.method_6032());
    }

    @Test
    void useScramblesTheLivingAroundAndOverwritesSoftBlocks() {
        run("give cheatmod:int_max_sword");
        class_1309 a = spawn("minecraft:zombie", "5", "64", "0");
        class_1309 b = spawn("minecraft:zombie", "-5", "64", "5");
        class_1309 far = spawn("minecraft:zombie", "30", "64", "0");

        run("use");

        // Only a and b, 5.0 and about 7.1 blocks from Steve, are counted; far is 30 blocks out and
        // not scrambled.
        assertTrue(said("Scrambled §f2 §7entities."));
        // each takes one of the two places
        assertEquals(List.of(-4.5, 5.5), List.of(a.method_23317(), b.method_23317()).stream().sorted().toList());
        for (class_1309 v : List.of(a, b)) {
            assertTrue(v.method_6059(class_1294.field_5916) && v.method_6059(class_1294.field_5919)
                    && v.method_6059(class_1294.field_5902) && v.method_6059(class_1294.field_5909));
        }
        // far's method_6026 must be empty: it gets none of the four effects.
        assertTrue(far.method_6026().isEmpty());
        // The use also puts the held item on cooldown.
        assertTrue(game.player.method_7357().method_7904(game.player.method_6047().method_7909()));
        int overwritten = 0;
        // Counts the places in the 31 by 31 square of the grass layer at y 63 that are no longer
        // grass; one is enough.
        for (int x = -15; x <= 15; x++) {
            for (int z = -15; z <= 15; z++) {
                if (!game.world.method_8320(new class_2338(x, 63, z)).method_27852(class_2246.field_10219)) overwritten++;
            }
        }
        assertTrue(overwritten > 0);
    }

    @Test
    void sneakUseRewindsSteveToHisOldestRecordedPlaceOnceThereIsOne() {
        run("give cheatmod:int_max_sword");
        game.player.method_7336(class_1934.field_9220); // out of reach of phantoms another test left
        run("sneak on");

        run("use");

        assertTrue(said("No data yet — hold sword longer."));

        // 100 ticks with the sword held at the start record 0.5, 0.5 as the oldest place, and the
        // teleport away makes the rewind visible.
        game.ticks(100);
        run("tp 10 64 10");
        run("use");

        assertTrue(said("Timeline restored."));
        assertEquals(0.5, game.player.method_23317());
        assertEquals(0.5, game.player.method_23321());
    }

    @Test
    void aRewindInAnotherDimensionFindsNoDataFromTheFirst() {
        run("give cheatmod:int_max_sword");
        game.player.method_7336(class_1934.field_9220); // out of reach of phantoms another test left
        game.ticks(40);
        // Records from 40 ticks in the first world must not be used after the move to the
        // field_25180 world.
        game.player.method_5731(game.server.method_3847(class_1937.field_25180));
        run("sneak on");

        run("use");

        assertTrue(said("No data yet — hold sword longer."));
    }

    @Test
    void phantomsLeaveTheirSurvivalWielderAlone() {
        run("give cheatmod:int_max_sword");
        // Attacks fresh zombies, at most 80 of them, until an entity of class_1531 appears; each
        // zombie is discarded right after its hit.
        for (int i = 0; i < 80 && StreamSupport.stream(game.world.method_27909().spliterator(), false).noneMatch(e -> e instanceof class_1531); i++) {
            class_1309 zombie = spawn("minecraft:zombie", "10", "64", "0");
            run("attack " + zombie.method_5628());
            zombie.method_31472();
        }
        // Steve waits out the 80-tick fade in his survival mode and must still be alive at the
        // end.
        game.ticks(80);
        assertTrue(game.player.method_5805());
    }

    @Test
    void heldItDrainsMaxHealthAroundAndPlantedBombsGoOffAfter40Ticks() {
        run("give cheatmod:int_max_sword");
        game.player.method_7336(class_1934.field_9220); // out of reach of phantoms another test left
        class_1309 near = spawn("minecraft:zombie", "8", "64", "-8");

        game.ticks(10);

        // The zombie stands about 11.3 blocks from Steve; its max health must be down from the
        // usual 20 to 18 or less after 10 ticks.
        assertTrue(near.method_6063() <= 18.0F);

        // a bomb is one glitch in six: hit fresh zombies until one carries it
        class_1309 target = null;
        // At most 80 attacks on fresh sturdy zombies, stopping once a [BOMB] message is said;
        // target is the last zombie hit.
        for (int i = 0; i < 80 && !said("[BOMB]"); i++) {
            target = sturdyZombie("10", "8");
            run("attack " + target.method_5628());
        }
        float before = target.method_6032();
        // 42 ticks pass the 40-tick fuse, and the blast must take at least 40 health from the
        // target.
        game.ticks(42);
        assertTrue(target.method_6032() <= before - 40.0F);
    }
}
