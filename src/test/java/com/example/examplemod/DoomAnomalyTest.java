/*
 * Tests for the doom anomaly entity. They cover its name, 8192 health and boss bar, and sword hits
 * that do not land and only move it. Effects, NaN health, kill and discard are refused, and it
 * erases tnt, arrows, tnt minecarts and falling blocks within 50. After another kind of removal or
 * a tampered id it comes back, which is counted by broadcast messages. comeBack and the pause
 * check sleep in real time between ticks, because the resurrection check is sensitive to
 * wall-clock pauses.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.entity.DoomAnomalyEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;

import org.junit.jupiter.api.Test;

class DoomAnomalyTest extends ModTest {
    @Test
    void itShowsItsBarAndAnySwordOnlyMovesIt() {
        DoomAnomalyEntity anomaly = spawn("cheatmod:doom_anomaly", "5", "64", "5");
        assertTrue(anomaly.method_5797().getString().contains("DOOM ANOMALY"));
        assertEquals(8192.0F, anomaly.method_6063());
        assertEquals(8192.0F, anomaly.method_6032());
        assertTrue(game.player.bossBars.stream().anyMatch(bar -> bar.method_5414().getString().contains("DOOM ANOMALY")));

        for (String sword : List.of("minecraft:netherite_sword", "cheatmod:command_kill_sword")) {
            run("give " + sword);
            double x = anomaly.method_23317(), y = anomaly.method_23318(), z = anomaly.method_23321();
            assertTrue(run("attack " + anomaly.method_5628()).endsWith("did not land"));
            // x must change, and the move stays within 32 on x and z.
            assertTrue(x != anomaly.method_23317() && Math.abs(x - anomaly.method_23317()) <= 32 && Math.abs(z - anomaly.method_23321()) <= 32);
            // Vertically the move stays within 8.
            assertTrue(Math.abs(y - anomaly.method_23318()) <= 8);
            assertEquals(8192.0F, anomaly.method_6032());
            game.tick();
            // After a tick the same object is still in the world, so the hit did not replace it.
            assertTrue(entities().contains(anomaly));
        }
    }

    @Test
    void effectsNaNHealthKillAndDiscardAreRefused() {
        DoomAnomalyEntity anomaly = spawn("cheatmod:doom_anomaly", "5", "64", "5");

        assertFalse(anomaly.method_6092(new class_1293(class_1294.field_5920, 200, 1)));
        anomaly.method_6033(Float.NaN);
        anomaly.method_5768();
        anomaly.method_31472();
        // One tick lets any deferred removal take effect before the checks.
        game.tick();

        assertTrue(anomaly.method_6026().isEmpty());
        assertEquals(8192.0F, anomaly.method_6032());
        assertTrue(entities().contains(anomaly) && !anomaly.method_31481());
    }

    @Test
    void itErasesProjectilesTntTntMinecartsAndFallingBlocksWithin50() {
        spawn("cheatmod:doom_anomaly", "5", "64", "5");
        List<class_1297> threats = List.of(spawn("minecraft:tnt", "8", "64", "8"), spawn("minecraft:arrow", "8", "70", "8"),
                spawn("minecraft:tnt_minecart", "-20", "64", "30"), spawn("minecraft:falling_block", "5", "70", "9"));
        // At x 70, 65 from the anomaly and outside its range.
        class_1297 farTnt = spawn("minecraft:tnt", "70", "64", "5");
        class_1309 zombie = spawn("minecraft:zombie", "8", "64", "5");

        game.tick();

        // Each threat must be removed with field_26999 specifically, not just removed.
        for (class_1297 threat : threats) assertEquals(class_1297.class_5529.field_26999, threat.method_35049());
        assertFalse(farTnt.method_31481() || zombie.method_31481());
    }

    @Test
    void removedOrTamperedItComesBackOnceAtItsLastValidPositionButNotWhenPaused() throws InterruptedException {
        DoomAnomalyEntity anomaly = spawn("cheatmod:doom_anomaly", "5", "64", "5");
        game.tick();
        // The position after one tick is where the clone must reappear.
        class_243 stood = anomaly.method_19538();

        // taken out another way than its guards refuse: a change of dimension
        anomaly.method_5650(class_1297.class_5529.field_27002);
        DoomAnomalyEntity clone = comeBack(1);
        assertNotSame(anomaly, clone);
        assertFalse(entities().contains(anomaly));
        // The clone stands exactly where the original last stood, and its health is full.
        assertEquals(0.0, clone.method_19538().method_1022(stood), 1e-9);
        assertEquals(8192.0F, clone.method_6032());

        // the game pauses for more than 1.5 seconds: no level tick was missed, so it stays itself
        Thread.sleep(1700);
        game.tick();
        Thread.sleep(100);
        game.tick();
        // Still one broadcast after the pause shows that no resurrection fired.
        assertEquals(1, broadcasts());

        // its id tampered with: the watchdog replaces the shell, and the old one goes
        clone.method_5838(-1);
        comeBack(2);
        assertFalse(entities().contains(clone));
        // Exactly one anomaly remains afterwards.
        assertEquals(1, entities().stream().filter(e -> e instanceof DoomAnomalyEntity).count());
    }

    // Ticks for up to two seconds until the n-th resurrection is broadcast; gives back the newest anomaly
    private DoomAnomalyEntity comeBack(int n) throws InterruptedException {
        // 40 rounds of 50 ms make about two seconds.
        for (int i = 0; i < 40 && broadcasts() < n; i++) {
            Thread.sleep(50);
            game.tick();
        }
        // Fails on more broadcasts than n as well as on fewer.
        assertEquals(n, broadcasts());
        List<class_1297> all = entities();
        DoomAnomalyEntity newest = null;
        // Each match overwrites the last, so the result is the anomaly iterated last, or null if
        // there is none.
        for (class_1297 e : all) if (e instanceof DoomAnomalyEntity d) newest = d;
        return newest;
    }

    private long broadcasts() {
        return game.server.messages.stream().filter(m -> m.startsWith("[broadcast]") && m.contains("NULLIFICATION FAILED. THE ANOMALY ADAPTS.")).count();
    }

    private List<class_1297> entities() {
        List<class_1297> all = new ArrayList<>();
        // A copy taken now, so later world changes do not affect lookups in it.
        game.world.method_27909().forEach(all::add);
        return all;
    }
}
