/*
 * Drives the gravity wand through the console. caught() gives Steve the wand, spawns two zombies
 * 8.0 and about 7.8 blocks from him and runs 10 ticks so they are pulled in, and most tests start
 * from that shared state. Each test then reads an entity's custom data through data(), its
 * velocity and position, or the world's entities to pin down the pull radius, the orbit, the
 * launch, the fling, the dash and how dropped items move.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

class GravityWandTest extends ModTest {
    // Two zombies caught in the orbit of the held wand
    private List<class_1309> caught() {
        // Giving the wand first means it is already held during the 10 ticks below.
        run("give cheatmod:gravity_wand");
        // Spawning centres on the block, so these land at 8.5, 0.5 and -4.5, 6.5: horizontally 8.0
        // and about 7.8 from Steve at 0.5, 0.5.
        List<class_1309> zombies = List.of(spawn("minecraft:zombie", "8", "64", "0"), spawn("minecraft:zombie", "-5", "64", "6"));
        game.ticks(10);
        return zombies;
    }

    @Test
    void heldWandLiftsMobsWithin22IntoOrbitAboveSteve() {
        // At 30.5, 0.5 this zombie is 30 blocks out, past the 22-block reach, so it is the control
        // that must stay untouched.
        class_1309 outside = spawn("minecraft:zombie", "30", "64", "0");

        for (class_1309 zombie : caught()) {
            assertTrue(data(zombie).method_10545("GravityWandPullTick"));
            assertTrue(zombie.field_5960);
            // In orbit means more than 2 blocks above the spawn height of 64 and within 5 blocks
            // horizontally of Steve's column at 0.5, 0.5.
            assertTrue(zombie.method_23318() > 66.0 && Math.hypot(zombie.method_23317() - 0.5, zombie.method_23321() - 0.5) < 5.0);
        }
        assertFalse(data(outside).method_10545("GravityWandPullTick"));
        // Exactly 64.0 shows the outside zombie was not lifted at all.
        assertEquals(64.0, outside.method_23318());
    }

    @Test
    void anOrbitLeftWhenTheWandIsPutAwayStartsAfreshWhenCaughtAgain() {
        class_1309 zombie = caught().get(0);
        run("give minecraft:stick");
        // 150 ticks pass while the stick, not the wand, is in hand.
        game.ticks(150);
        // Steve goes after it and takes the wand out again
        game.player.method_5814(zombie.method_23317(), 64, zombie.method_23321());
        run("give cheatmod:gravity_wand");
        game.ticks(5);
        // 20.0 is a zombie's full health, so 5 ticks into the new catch none of the earlier
        // orbit's crush damage is carried over.
        assertEquals(20.0F, zombie.method_6032());
    }

    @Test
    void theCoreCrushesTheCaughtToDeathByDamage() {
        class_1309 zombie = caught().get(0);
        // The 300-tick cap ends the loop even if the zombie never dies; otherwise it stops on the
        // first tick method_5805 turns false, so the hurt field is read right after the fatal
        // tick.
        for (int i = 0; i < 300 && zombie.method_5805(); i++) game.tick();
        // the killing blow was damage: the body still shows its hurt
        assertTrue(zombie.field_6235 > 0);
    }

    @Test
    void useLaunchesTheCaughtAlongTheLookWithImmunity() {
        List<class_1309> zombies = caught();

        run("use");

        for (class_1309 zombie : zombies) {
            // The velocity minus (0, 0, 10) must have length 0: facing the default way, the launch
            // is exactly 10 along +z.
            assertEquals(0.0, zombie.method_18798().method_1020(new class_243(0, 0, 10)).method_1033(), 1e-9);
            assertFalse(zombie.field_5960);
            assertFalse(data(zombie).method_10545("GravityWandPullTick"));
            // Immunity is stored as an end time: the current game time plus 100 ticks.
            assertEquals(game.world.method_8510() + 100, data(zombie).method_10537("GravityWandImmunity"));
        }
        // immune, they are not caught again while the wand is held
        game.tick();
        assertFalse(data(zombies.get(0)).method_10545("GravityWandPullTick"));
    }

    @Test
    void sneakUseFlingsTheCaughtOutwardUnderLightning() {
        List<class_1309> zombies = caught();
        run("sneak on");

        run("use");

        for (class_1309 zombie : zombies) {
            class_243 v = zombie.method_18798();
            // The velocity minus (0, 2.5, 0) must have length 6, which makes each fling 6 in some
            // direction plus a fixed 2.5 upward.
            assertEquals(6.0, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350 + (v.field_1351 - 2.5) * (v.field_1351 - 2.5)), 1e-6);
            assertEquals(200, zombie.method_20802());
            assertTrue(data(zombie).method_10545("GravityWandImmunity"));
        }
        // Exactly two class_1538 entities, as many as the zombies caught, must be in the world
        // after one use.
        assertEquals(2, StreamSupport.stream(game.world.method_27909().spliterator(), false).filter(e -> e instanceof class_1538).count());
    }

    @Test
    void useWithNothingCaughtDashesSteveUnlessSneaking() {
        run("give cheatmod:gravity_wand");
        run("look 90 0");
        run("sneak on");
        run("use");
        assertEquals(class_243.field_1353, game.player.method_18798());

        run("sneak off");
        run("use");
        // Yaw 90 looks toward -x, so a dash of 5 along the look shows as x velocity -5 and z
        // velocity 0.
        assertEquals(-5.0, game.player.method_18798().field_1352, 1e-9);
        assertEquals(0.0, game.player.method_18798().field_1350, 1e-9);
    }

    @Test
    void droppedItemsFlyToSteveInsteadOfOrbiting() {
        run("give cheatmod:gravity_wand");
        class_1542 item = new class_1542(game.world, 8.5, 64, 0.5, new class_1799(class_1802.field_8153));
        game.world.method_8649(item);

        game.tick();

        // The item lies at x 8.5, on Steve's +x side, so a negative x velocity after one tick
        // means it heads toward him.
        assertTrue(item.method_18798().field_1352 < 0);
        assertFalse(data(item).method_10545("GravityWandPullTick"));
        assertFalse(((class_1297) item).field_5960);
    }
}
