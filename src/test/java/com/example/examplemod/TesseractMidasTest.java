/*
 * Checks the labyrinth the tesseract of doom generates, and the Midas apple. The tesseract test
 * polls until the zone's grid is filled, ticks until generation ends, and then compares every cell
 * of both cubes with the block state the item maps that grid value to, for the first cube and for
 * its mirror. It then walks Steve through a torus wrap, a rift and the exit. The Midas test
 * records a 25 block cube of states, eats the apple near two zombies, and expects gold after 40
 * ticks and the exact recorded states 200 ticks later.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.item.TesseractOfDoomItem;
import com.example.examplemod.item.TesseractOfDoomItem.TesseractZone;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2636;
import net.minecraft.class_2680;
import net.minecraft.class_39;

import org.junit.jupiter.api.Test;

class TesseractMidasTest extends ModTest {

    // The block at pos matches the grid's state, and its chest or spawner is filled as setupBE fills it
    private void assertPlaced(class_2338 pos, class_2680 state, byte val, boolean mirror) {
        // Only the block type is compared, with the position as the failure message; a chest for
        // grid value 13 in the first cube must hold an item in slot 0, any other chest must carry
        // the loot table, and a spawner must have an entity type set.
        assertSame(state.method_26204(), game.world.method_8320(pos).method_26204(), pos.method_23854());
        class_2586 be = game.world.method_8321(pos);
        if (state.method_27852(class_2246.field_10034)) {
            class_2595 chest = (class_2595) be;
            assertTrue(val == 13 && !mirror ? !chest.method_5438(0).method_7960() : chest.lootTable == class_39.field_274);
        } else if (state.method_27852(class_2246.field_10260)) {
            assertNotNull(((class_2636) be).method_11390().entityType);
        }
    }

    @Test
    void tesseractPlacesTheDungeonAndItsMirrorThenWrapsRiftsAndFreesSteve() throws InterruptedException {
        run("give cheatmod:tesseract_of_doom");
        run("useon 0 63 0");
        TesseractZone zone = TesseractOfDoomItem.activeTesseracts.get(TesseractOfDoomItem.activeTesseracts.size() - 1);
        while (!zone.gridReady) Thread.sleep(10);
        game.ticks(160);
        assertFalse(zone.isGenerating);
        // Grid indices run from 0 to 2r on each axis, so each offset from the centre is shifted by
        // r.
        int r = zone.outerRadius;
        for (int x = -r; x <= r; x++) {
            for (int y = -r; y <= r; y++) {
                for (int z = -r; z <= r; z++) {
                    byte val = zone.grid[x + r][y + r][z + r];
                    assertPlaced(zone.center1.method_10069(x, y, z), TesseractOfDoomItem.stateFor(val), val, false);
                    assertPlaced(zone.center2.method_10069(x, y, z), TesseractOfDoomItem.stateForMirror(val), val, true);
                }
            }
        }

        run("tp 75 -4 0"); // past the east wall
        game.tick();
        assertTrue(said("Torus Wrap!"));
        // Past the wall at x 75 the wrap moves Steve to x -72.5, on the opposite side.
        assertEquals(-72.5, game.player.method_23317());

        run("tp 0 -4 0"); // on the Starter Room's floor, made a rift
        run("setblock 0 -5 0 minecraft:sea_lantern");
        game.tick();
        assertTrue(said("You step through a Rift"));
        // A sea lantern under his feet acts as a rift and sends him to the centre of center2's
        // column, with 0.5 added to x and z.
        assertEquals(zone.center2.method_10263() + 0.5, game.player.method_23317());
        assertEquals(zone.center2.method_10260() + 0.5, game.player.method_23321());

        run("tp 0 -4 0");
        // A beacon under his feet acts as the exit and returns him to x and z 0.5.
        run("setblock 0 -5 0 minecraft:beacon");
        game.tick();
        assertTrue(said("You have escaped the labyrinth!"));
        assertEquals(0.5, game.player.method_23317());
        assertEquals(0.5, game.player.method_23321());
    }

    /**
     * Reads every state of a 25 by 25 by 25 cube around x 0 and z 0, from y 52 to 76, in a fixed
     * order, so two readings are equal only if every block matches.
     */
    private List<class_2680> around() {
        List<class_2680> states = new ArrayList<>();
        for (int x = -12; x <= 12; x++)
            for (int y = -12; y <= 12; y++)
                for (int z = -12; z <= 12; z++) states.add(game.world.method_8320(new class_2338(x, 64 + y, z)));
        return states;
    }

    @Test
    void midasGoldRevertsTwoHundredTicksAfterEatingEvenWhereTwoMobsWereCagedInOneColumn() {
        List<class_2680> before = around();
        spawn("minecraft:zombie", "3", "64", "0");
        // Both zombies share one block column, where their cages overlap.
        spawn("minecraft:zombie", "3", "64", "0");
        run("give cheatmod:midas_apple");
        run("use");
        game.ticks(40);
        // After 40 ticks the block under Steve at y 63 and the block at (3, 65, 0) above the
        // zombies' feet are gold, and the curse has not lifted yet.
        assertTrue(game.world.method_8320(new class_2338(0, 63, 0)).method_27852(class_2246.field_10205));
        assertTrue(game.world.method_8320(new class_2338(3, 65, 0)).method_27852(class_2246.field_10205));
        assertFalse(said("The Midas curse has lifted"));

        game.ticks(200);
        assertEquals(before, around());
        assertTrue(said("The Midas curse has lifted... for now."));
    }
}
