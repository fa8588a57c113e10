/*
 * Tests two items: the voxelizer, whose hit turns a living target into blocks over its box, and
 * the reality anchor, which puts its holder back after a NaN or far-off position. Each test gives
 * the item with run, then attacks or ticks and checks the blocks of game.world and the target's
 * state. A voxelizer hit removes a mob, but only kills a player, and does nothing to non-living
 * targets, to Steve himself, or when another item is held. The anchor works from either hand, but
 * only while it is held.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class VoxelizerAnchorTest extends ModTest {

    /**
     * Reads the block at a cell of the test world, so a test can check which cells the voxelizer
     * filled.
     */
    private class_2248 block(int x, int y, int z) {
        return game.world.method_8320(new class_2338(x, y, z)).method_26204();
    }

    /**
     * Compares the whole vector as one string, so a failure shows all three values; the expected
     * values are doubles, so 64 prints as "64.0", just as the vector's field does.
     */
    private static void assertAt(class_243 v, double x, double y, double z) {
        assertEquals(x + " " + y + " " + z, v.field_1352 + " " + v.field_1351 + " " + v.field_1350);
    }

    @Test
    void voxelizerTurnsALivingTargetIntoTheStoneOfItsBox() {
        run("give cheatmod:the_voxelizer");
        // The zombie stands on y 64, so its box covers the cells at y 64 and 65, which are checked
        // below.
        class_1309 zombie = spawn("minecraft:zombie", "3", "64", "0");

        assertTrue(run("attack " + zombie.method_5628()).endsWith("SUCCESS"));

        // The zombie must be removed for that reason, not just damaged.
        assertEquals(class_1297.class_5529.field_26999, zombie.method_35049());
        assertEquals(class_2246.field_10340, block(3, 64, 0));
        assertEquals(class_2246.field_10340, block(3, 65, 0));
        // Stone fills only the cells the box overlaps: y 66 above it and x 4 beside it stay empty,
        // which matches the "2 blocks" in the chat message.
        assertEquals(class_2246.field_10124, block(3, 66, 0));
        assertEquals(class_2246.field_10124, block(4, 64, 0));
        assertTrue(said("§b[Voxelizer]") && said("became 2 blocks"));
    }

    @Test
    void voxelizerKillsAPlayerItHitsRatherThanRemovingHim() {
        run("give cheatmod:the_voxelizer");
        class_3222 alex = game.server.addPlayer("Alex", game.world, 3.5, 64, 0.5);

        run("attack " + alex.method_5628());

        // A player is killed (health 0) but stays in the world, while the cell his box covered
        // still turns to stone.
        assertEquals(0.0F, alex.method_6032());
        assertFalse(alex.method_31481());
        assertEquals(class_2246.field_10340, block(3, 65, 0));
    }

    @Test
    void voxelizerLeavesOtherItemsNonLivingTargetsAndSteveHimselfToTheUsualHit() {
        run("give cheatmod:the_voxelizer");
        // TNT is not living, so the voxelizer leaves it and places no block.
        class_1297 tnt = spawn("minecraft:tnt", "3", "64", "0");
        run("attack " + tnt.method_5628());
        assertFalse(tnt.method_31481());
        assertEquals(class_2246.field_10124, block(3, 64, 0));
        run("attack " + game.player.method_5628());
        assertFalse(game.player.method_31481());
        assertEquals(class_2246.field_10124, block(0, 64, 0));

        // With a stick in hand the zombie takes an ordinary hit: its health goes from 20 to 19,
        // and it is neither removed nor turned into stone.
        run("give minecraft:stick");
        class_1309 zombie = spawn("minecraft:zombie", "5", "64", "0");
        run("attack " + zombie.method_5628());
        assertFalse(zombie.method_31481());
        assertEquals(19.0F, zombie.method_6032());
        assertEquals(class_2246.field_10124, block(5, 64, 0));
    }

    @Test
    void anchorPutsItsHolderBackFromNaNAndRestoresNaNHealth() {
        run("give cheatmod:reality_anchor");
        run("tp 3 64 3");
        // This tick lets the anchor take 3.5 64 3.5 as the place to return to.
        game.tick();

        // Position, velocity and health are all broken at once; the next tick must put the
        // position back, zero the velocity and restore full health.
        game.player.method_5814(Double.NaN, Double.NaN, Double.NaN);
        game.player.method_18800(1.0, 2.0, 3.0);
        game.player.method_6033(Float.NaN);
        game.tick();

        assertAt(game.player.method_19538(), 3.5, 64, 3.5);
        assertAt(game.player.method_18798(), 0, 0, 0);
        assertEquals(game.player.method_6063(), game.player.method_6032());
        assertTrue(said("§b[Reality Anchor]"));
    }

    @Test
    void anchorWorksFromTheOffHandAndCatchesOutOfBoundsButNotWhenPutAway() {
        run("give minecraft:stick");
        // The main hand holds the stick, so the anchor works only from the off hand here.
        game.player.method_5673(class_1304.field_6171, new class_1799(class_7923.field_41178.method_10223(new class_2960("cheatmod", "reality_anchor"))));
        run("tp 3 64 3");
        game.tick();

        // y -200 and z 3.0E8 are both pulled back, but y -120 is left alone, so in this test the
        // cut-off lies below -120.
        run("tp 3 -200 3");
        game.tick();
        assertAt(game.player.method_19538(), 3.5, 64, 3.5);
        run("tp 3 64 3.0E8");
        game.tick();
        assertAt(game.player.method_19538(), 3.5, 64, 3.5);
        run("tp 3 -120 3");
        game.tick();
        assertTrue(game.player.method_23318() < -100);

        // With the off hand emptied, a NaN position stays NaN after a tick.
        game.player.method_5673(class_1304.field_6171, class_1799.field_8037);
        game.player.method_5814(Double.NaN, Double.NaN, Double.NaN);
        game.tick();
        assertTrue(Double.isNaN(game.player.method_23317()));
    }
}
