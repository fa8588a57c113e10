/*
 * Tests the zero health sword. An attack freezes the target and lifts it on packed ice. Use raises
 * a dome of radius 40 with ice spikes inside and freezes the entities in it. A sneaking use, at
 * least 20 ticks after the last use, shatters the frozen ones and puts the replaced blocks back.
 * Left alone, the dome melts after 400 ticks, and at once when the server stops. While the sword
 * is held, other projectiles are removed and nearby mobs are frozen and moved.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1263;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ZeroHealthSwordTest extends ModTest {
    @Test
    void attackFreezesTheTargetAndLiftsItOnAPillarOfIce() {
        run("give cheatmod:zero_health_sword");
        // The stone at y 65 sits inside the column, to check that only free cells get ice.
        run("setblock 30 65 0 minecraft:stone");
        class_1309 zombie = spawn("minecraft:zombie", "30", "64", "0");

        run("attack " + zombie.method_5628());

        // The hit gives 800 frozen ticks and an effect at amplifier 255.
        assertEquals(800, zombie.method_32312());
        assertEquals(255, zombie.method_6112(class_1294.field_5909).method_5578());
        // packed ice fills the free blocks of the column, up to 3 above its feet; the stone stays
        assertTrue(is(30, 64, 0, class_2246.field_10225) && is(30, 66, 0, class_2246.field_10225) && is(30, 67, 0, class_2246.field_10225));
        assertTrue(is(30, 65, 0, class_2246.field_10340) && is(30, 68, 0, class_2246.field_10124));
        // The zombie is lifted from y 64 to 67, the top of the column.
        assertEquals(67.0, zombie.method_23318());
    }

    @Test
    void useRaisesTheIceDomeAndSneakUseShattersTheFrozenAndBringsTheBlocksBack() {
        run("give cheatmod:zero_health_sword");
        class_1309 inside = spawn("minecraft:zombie", "30", "64", "0");
        class_1309 outside = spawn("minecraft:zombie", "60", "64", "0");
        // The chest stands at distance 40 on z, on the dome's shell; its 5 items must still be
        // there once the blocks come back.
        run("setblock 0 64 40 minecraft:chest");
        chest().method_5447(0, new class_1799(class_1802.field_8367, 5));

        run("use");

        assertTrue(said("DOMAIN EXPANSION: ICE PRISON"));
        // the shell of radius 40 around 0 64 0, blue ice or tinted glass
        for (class_2338 pos : new class_2338[] {new class_2338(40, 64, 0), new class_2338(0, 104, 0), new class_2338(0, 24, 0)}) {
            assertTrue(game.world.method_8320(pos).method_27852(class_2246.field_10384) || game.world.method_8320(pos).method_27852(class_2246.field_27115));
        }
        // The inside stays hollow: a cell 30 away is air.
        assertTrue(is(0, 64, 30, class_2246.field_10124));
        // the spikes of packed ice stand on the ground inside the dome, none on its top
        boolean spikes = false, onTop = false;
        // This scans x and z from -30 to 29: it looks for packed ice on the ground at y 64 and
        // checks y 95 to 109, near the top at y 104, for none.
        for (int x = -30; x < 30; x++) {
            for (int z = -30; z < 30; z++) {
                spikes |= is(x, 64, z, class_2246.field_10225);
                for (int y = 95; y < 110; y++) onTop |= is(x, y, z, class_2246.field_10225);
            }
        }
        assertTrue(spikes && !onTop);
        // The zombie at x 30 is inside the dome and gets frozen and both effects; the one at x 60
        // is outside and is not touched.
        assertEquals(800, inside.method_32312());
        assertTrue(inside.method_6059(class_1294.field_38092) && inside.method_6059(class_1294.field_5909));
        assertEquals(0, outside.method_32312());

        // within 20 ticks of the last use the sword does nothing
        run("sneak on");
        // A sneaking use this soon after the last one returns PASS and leaves the frozen zombie in
        // place.
        assertEquals("Use: PASS", run("use"));
        assertFalse(inside.method_31481());

        game.ticks(20);
        run("use");

        assertTrue(said("Shattered 1 entities in reality."));
        assertTrue(inside.method_31481());
        assertFalse(outside.method_31481());
        // The shell's cells go back to what they were: air at x 40 and at the top, and stone at
        // the bottom, y 24.
        assertTrue(is(40, 64, 0, class_2246.field_10124) && is(0, 104, 0, class_2246.field_10124) && is(0, 24, 0, class_2246.field_10340));
        assertEquals(5, chest().method_5438(0).method_7947());

        // left alone, the prison melts by itself after 400 ticks
        run("sneak off");
        // The 20-tick wait is needed before each new use; here the use is not sneaking, so it
        // raises a new prison.
        game.ticks(20);
        run("use");
        // After 399 ticks the shell is still there; one more tick melts it, so the prison lasts
        // exactly 400 ticks.
        game.ticks(399);
        assertFalse(is(40, 64, 0, class_2246.field_10124));
        game.ticks(1);
        assertTrue(is(40, 64, 0, class_2246.field_10124) && is(0, 24, 0, class_2246.field_10340));

        // a server that stops melts it at once
        game.ticks(20);
        run("use");
        // Stopping the server must put the blocks back without any further tick.
        game.server.stop();
        assertTrue(is(40, 64, 0, class_2246.field_10124) && is(0, 24, 0, class_2246.field_10340));
    }

    private class_1263 chest() {
        // The chest's block entity is read through class_1263 so the test can fill slot 0 and read
        // it back.
        return (class_1263) game.world.method_8321(new class_2338(0, 64, 40));
    }

    @Test
    void shatterKillsAFrozenPlayerRatherThanRemovingHim() {
        run("give cheatmod:zero_health_sword");
        // Alex stands at x -20.5, inside radius 40, so the dome freezes him.
        class_3222 alex = game.server.addPlayer("Alex", game.world, -20.5, 64, 0.5);
        run("use");
        game.ticks(20);
        run("sneak on");

        run("use");

        assertTrue(said("Shattered 1 entities in reality."));
        // A shattered player ends at 0 health but stays in the world, just as with the voxelizer.
        assertEquals(0.0F, alex.method_6032());
        assertFalse(alex.method_31481());
    }

    @Test
    void heldItRemovesOtherProjectilesAndDrawsNearbyMobsIntoAFrozenOrbit() {
        run("give cheatmod:zero_health_sword");
        class_1297 arrow = spawn("minecraft:arrow", "3", "70", "0");
        // The mod's own projectile is spawned next to the arrow; one held tick must remove the
        // arrow but keep this one.
        class_1297 shard = spawn("cheatmod:universal_projectile", "3", "70", "3");
        class_1309 zombie = spawn("minecraft:zombie", "5", "64", "0");

        game.tick();

        assertTrue(arrow.method_31481());
        assertFalse(shard.method_31481());
        assertEquals(800, zombie.method_32312());
        // After one tick the zombie has moved off its spawn x and z and has 800 frozen ticks.
        assertTrue(zombie.method_23317() != 5.5 && zombie.method_23321() != 0.5);
    }
}
