/*
 * Checks what using the tesseract of doom on a block does: where its two starter rooms go, where
 * Steve lands, that the item goes on cooldown, and that the zone is written to saved data under
 * the cheatmod_tesseracts name. zone() picks the newest zone in the test's world from the item's
 * shared static list. Other tests wait on the grid to count the exit and the rifts, read a zone
 * back from saved data, and check that a zone made in the nether is saved with the overworld's
 * data and that a new Console starts with an empty list.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.item.TesseractOfDoomItem;
import com.example.examplemod.item.TesseractOfDoomItem.TesseractSavedData;
import com.example.examplemod.item.TesseractOfDoomItem.TesseractZone;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2512;

import org.junit.jupiter.api.Test;

import standin.Console;

class TesseractUseTest extends ModTest {
    @Test
    void useOnBuildsTwoStarterRoomsMovesSteveAndSavesTheZone() {
        run("give cheatmod:tesseract_of_doom");

        run("useon 0 63 0");

        TesseractZone zone = zone();
        assertEquals(new class_2338(0, 63, 0), zone.center1);
        class_2338 far = zone.center2;
        // The far centre lies within 29 million blocks of the origin on x and z, and at a height
        // from 16 to 215.
        assertTrue(Math.abs(far.method_10263()) <= 29_000_000 && Math.abs(far.method_10260()) <= 29_000_000);
        assertTrue(far.method_10264() >= 16 && far.method_10264() < 216);
        for (class_2338 c : List.of(zone.center1, far)) {
            // 9x7x9 shell from 68 to 62 below the center, hollow inside
            assertBlock(class_2246.field_23874, c.method_10069(0, -68, 0));
            assertBlock(class_2246.field_23874, c.method_10069(4, -62, -4));
            assertBlock(class_2246.field_23874, c.method_10069(-4, -65, 2));
            assertBlock(class_2246.field_10124, c.method_10069(0, -65, 0));
            assertBlock(class_2246.field_10124, c.method_10069(3, -67, -3));
            assertBlock(class_2246.field_10124, c.method_10069(-3, -63, 3));
        }
        assertEquals(0.5, game.player.method_23317());
        // Steve lands at x and z 0.5 and y -1.5, inside the first room, whose floor for the centre
        // at y 63 is at y -5.
        assertEquals(-1.5, game.player.method_23318());
        assertEquals(0.5, game.player.method_23321());
        assertTrue(said("[Tesseract]") && said("spawning you in the Starter Room!"));
        // The held item is on cooldown after the use.
        assertTrue(game.player.method_7357().method_7904(game.player.method_6047().method_7909()));

        // Fetches the overworld's saved data under that name with load as the reader; it must be
        // marked for saving and must list a compound whose Center1 and Center2 match this zone.
        class_18 saved = game.world.method_17983().method_20786(TesseractSavedData::load, "cheatmod_tesseracts");
        assertTrue(saved.method_79());
        // NBT type 10 means the list holds compounds.
        class_2499 list = saved.method_75(new class_2487()).method_10554("Tesseracts", 10);
        boolean held = false;
        for (int i = 0; i < list.size(); i++) {
            class_2487 t = list.method_10602(i);
            held |= class_2512.method_10691(t.method_10562("Center1")).equals(zone.center1) && class_2512.method_10691(t.method_10562("Center2")).equals(far);
        }
        assertTrue(held);
    }

    @Test
    void aClickNearTheBottomStillPutsTheRoomAboveBedrock() {
        run("give cheatmod:tesseract_of_doom");

        run("useon 0 -60 0");

        // The click at y -60 is raised so that center1 sits at y 16, putting the floor 68 below at
        // y -52, above the world's bottom, and Steve lands at y -48.5.
        assertEquals(new class_2338(0, 16, 0), zone().center1);
        assertBlock(class_2246.field_23874, new class_2338(0, -52, 0));
        assertEquals(-48.5, game.player.method_23318());
    }

    @Test
    void theExitAndThreeRiftsOutlastTheCorridorsCarvedThroughTheRoomCentres() throws InterruptedException {
        run("give cheatmod:tesseract_of_doom");
        run("useon 0 63 0");
        TesseractZone zone = zone();
        while (!zone.gridReady) Thread.sleep(10);

        int exits = 0, rifts = 0;
        for (byte[][] plane : zone.grid) for (byte[] row : plane) for (byte v : row) {
            // Grid value 34 marks the exit and 36 a rift; exactly one exit and three rifts must
            // remain once the corridors are carved.
            exits += v == 34 ? 1 : 0;
            rifts += v == 36 ? 1 : 0;
        }
        assertEquals(1, exits);
        assertEquals(3, rifts);
    }

    @Test
    void aZoneReadBackFromSavedDataRebuildsItsGridAndWrapsAgain() throws InterruptedException {
        run("give cheatmod:tesseract_of_doom");
        run("useon 0 63 0");
        TesseractZone zone = zone();
        TesseractSavedData.load(new TesseractSavedData().method_75(new class_2487()));
        // The zone read back is found in the shared list by its center2.
        TesseractZone back = TesseractOfDoomItem.activeTesseracts.stream().filter(z -> z.center2.equals(zone.center2)).findFirst().orElseThrow();
        // Polls up to 1000 times at 10 ms each for both grids, after which they must match cell by
        // cell.
        for (int i = 0; i < 1000 && !(zone.gridReady && back.gridReady); i++) Thread.sleep(10);
        assertTrue(Arrays.deepEquals(zone.grid, back.grid));

        run("tp 75 -4 0");
        game.tick();
        // The wrap at x 75 still sends Steve to x -72.5.
        assertEquals(-72.5, game.player.method_23317());
    }

    @Test
    void aZoneMadeInTheNetherIsKeptWithTheOverworldsDataAndANewServerStartsWithoutIt() {
        run("give cheatmod:tesseract_of_doom");
        // Steve is moved to the nether before the click, yet the overworld's saved data must end
        // up marked.
        game.player.method_5731(game.server.method_3847(class_1937.field_25180));
        run("useon 0 63 0");
        game.tick();
        assertTrue(game.world.method_17983().method_20786(TesseractSavedData::load, "cheatmod_tesseracts").method_79());

        // Ticking a new Console starts the game afresh, and the shared zone list must then be
        // empty.
        new Console(line -> { }).tick();
        assertTrue(TesseractOfDoomItem.activeTesseracts.isEmpty());
    }

    private TesseractZone zone() {
        // Only zones in the test's world count; the last one in list order is the newest, and an
        // empty list throws.
        List<TesseractZone> zones = TesseractOfDoomItem.activeTesseracts.stream().filter(z -> z.level == game.world).toList();
        return zones.get(zones.size() - 1);
    }
}
