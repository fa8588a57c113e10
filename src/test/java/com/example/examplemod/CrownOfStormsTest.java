/*
 * Tests for the worn crown. Over 60 ticks it keeps the player's ability flag set, full health and
 * six buffs. Nearby zombies end up at pitch 75, in one pose, 4 to 5 blocks out horizontally, under
 * four debuffs and down to 10 health. A subject in the wearer's own column stays in place, and
 * sneaking kills a zombie but only debuffs a creative player. Nothing happens when the crown is
 * merely held, or to a target that wears a crown too.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.class_4050;

import org.junit.jupiter.api.Test;

class CrownOfStormsTest extends ModTest {
    private static final List<class_1291> BUFFS = List.of(class_1294.field_5924, class_1294.field_5907, class_1294.field_5910,
            class_1294.field_5918, class_1294.field_5922, class_1294.field_5917);
    private static final List<class_1291> DEBUFFS = List.of(class_1294.field_5909, class_1294.field_5911, class_1294.field_5913,
            class_1294.field_5919);

    private double distance(class_1309 e) {
        // Only x and z count, so height is ignored; for example offsets of 3 and 4 give 5.0.
        return Math.hypot(e.method_23317() - game.player.method_23317(), e.method_23321() - game.player.method_23321());
    }

    @Test
    void wornCrownKeepsTheCourtKneelingAtRangeAndStrikesItEveryFortyTicks() {
        run("wear cheatmod:crown_of_storms");
        // Starting at 5 health means that ending at 20 shows the crown healed its wearer.
        game.player.method_6033(5.0F);
        class_1309 far = spawn("minecraft:zombie", "8", "64", "0");
        class_1309 near = spawn("minecraft:zombie", "-2", "64", "3");

        // the first wrath falls on Steve's 40th tick, the second would on his 80th
        game.ticks(60);

        assertTrue(game.player.method_31549().field_7478);
        assertEquals(20.0F, game.player.method_6032());
        assertTrue(BUFFS.stream().allMatch(game.player::method_6059));
        for (class_1309 zombie : List.of(far, near)) {
            assertEquals(75.0F, zombie.method_36455());
            assertEquals(class_4050.field_18081, zombie.method_18376());
            assertTrue(distance(zombie) >= 4.0 && distance(zombie) <= 5.0, "at " + distance(zombie));
            assertTrue(DEBUFFS.stream().allMatch(zombie::method_6059));
            // 10 from the wrath and nothing from its bolt, which is cosmetic
            assertEquals(10.0F, zombie.method_6032());
        }
        assertEquals(2, game.server.fx.get("minecraft:entity.lightning_bolt.thunder"));

        // indestructible: a hit on its wearer wears nothing off the crown
        game.player.method_5643(game.world.method_48963().method_48829(), 8.0F);
        // Item damage on the worn crown stays 0 after the hit.
        assertEquals(0, game.player.method_6118(class_1304.field_6169).method_7919());
    }

    @Test
    void aSubjectInTheKingsOwnColumnIsNotPushedOffToNowhere() {
        run("wear cheatmod:crown_of_storms");
        class_1309 zombie = spawn("minecraft:zombie", "0", "64", "0");
        game.ticks(42);
        // A zero horizontal offset gives no direction to push along, so x and z must stay exactly
        // at 0.5 rather than move or become NaN.
        assertEquals(0.5, zombie.method_23317());
        assertEquals(0.5, zombie.method_23321());
    }

    @Test
    void sneakingExecutesTheCourtButSparesCreativePlayers() {
        run("wear cheatmod:crown_of_storms");
        class_1309 zombie = spawn("minecraft:zombie", "6", "64", "0");
        class_3222 builder = game.server.addPlayer("Alex", game.world, -6.5, 64, 0.5);
        // This is the creative mode the test name refers to; the player still gets field_5909 but
        // stays alive.
        builder.method_7336(class_1934.field_9220);
        run("sneak on");

        game.ticks(42);

        assertFalse(zombie.method_5805());
        assertTrue(builder.method_5805());
        assertTrue(builder.method_6059(class_1294.field_5909));
    }

    @Test
    void theCrownActsOnlyWhenWornAndNeverOnAnotherCrownWearer() {
        run("give cheatmod:crown_of_storms");
        class_1309 zombie = spawn("minecraft:zombie", "8", "64", "0");
        // 41 ticks pass the 40th tick on which a worn crown acts, so the unset flag and full
        // health show that a held crown does nothing.
        game.ticks(41);
        assertFalse(game.player.method_31549().field_7478);
        assertEquals(20.0F, zombie.method_6032());

        run("wear cheatmod:crown_of_storms");
        // The zombie now wears a crown too, so after 40 more ticks it keeps full health and does
        // not take the kneeling pose.
        zombie.method_5673(class_1304.field_6169, new class_1799(CheatModFabric.CROWN_OF_STORMS));
        game.ticks(40);
        assertTrue(game.player.method_31549().field_7478);
        assertEquals(20.0F, zombie.method_6032());
        assertNotEquals(class_4050.field_18081, zombie.method_18376());
    }
}
