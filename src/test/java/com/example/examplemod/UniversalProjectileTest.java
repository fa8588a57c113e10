/*
 * Checks the universal projectile through its themes. Using the command kill sword fires a swarm
 * of theme 99 projectiles owned by Steve, while shoot() launches a single projectile of a chosen
 * theme from Steve's eyes. Assertions cover what a hit does to a living entity, to a block and to
 * a non-living entity, reading entities through entities() and played sounds through the server's
 * fx counts.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.entity.UniversalProjectileEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_2246;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

class UniversalProjectileTest extends ModTest {
    @Test
    void killSwordSwarmFliesAndStrikesWhatItHitsWithItsThemesBolts() {
        run("give cheatmod:command_kill_sword");
        class_1309 zombie = spawn("minecraft:zombie", "0", "64", "4");

        run("use");

        List<UniversalProjectileEntity> swarm = entities().stream().filter(e -> e instanceof UniversalProjectileEntity)
                .map(e -> (UniversalProjectileEntity) e).toList();
        // One use fires 20 projectiles, each of theme 99 and owned by Steve.
        assertEquals(20, swarm.size());
        for (UniversalProjectileEntity p : swarm) {
            assertEquals(99, p.getThemeId());
            assertSame(game.player, p.method_24921());
        }
        game.ticks(2);
        // theme 99: ten bolts on each living entity hit, and the projectile goes
        long hits = swarm.stream().filter(class_1297::method_31481).count();
        // Only bolts within 0.01 of the zombie count, and a multiple of ten means whole sets of
        // ten for each hit.
        long bolts = entities().stream().filter(e -> e instanceof class_1538 && e.method_5739(zombie) < 0.01).count();
        assertTrue(hits > 0, "no projectile hit");
        assertTrue(bolts >= 10 && bolts % 10 == 0, bolts + " bolts");
        // The zombie at z 4 cannot stop the whole swarm, so at least one projectile must still be
        // flying beyond z 6.
        assertTrue(swarm.stream().anyMatch(p -> !p.method_31481() && p.method_23321() > 6.0), "none flew past");
    }

    @Test
    void themesActOnTheLivingTheyHit() {
        class_1309 erased = spawn("minecraft:zombie", "0", "64", "4");
        UniversalProjectileEntity p13 = shoot(13);
        game.ticks(2);
        assertTrue(erased.method_31481() && p13.method_31481());
        // Theme 13 removes the zombie and plays the teleport sound exactly once.
        assertEquals(1, game.server.fx.get("minecraft:entity.enderman.teleport"));

        class_1309 launched = spawn("minecraft:zombie", "0", "64", "4");
        UniversalProjectileEntity p1 = shoot(1);
        game.ticks(2);
        assertTrue(p1.method_31481());
        assertEquals(0.0F, launched.method_6032());
        // Theme 1 leaves the zombie at zero health with an upward speed above 3.
        assertTrue(launched.method_18798().field_1351 > 3.0);
    }

    @Test
    void onABlockItActsThereAndGoesButANonLivingHitLetsItFlyOn() {
        class_1297 minecart = spawn("minecraft:minecart", "0", "64", "4");
        UniversalProjectileEntity passing = shoot(13);
        game.ticks(3);
        // The minecart at z 4 is not living, so after 3 ticks both it and the projectile remain,
        // with the projectile past z 5.
        assertFalse(minecart.method_31481() || passing.method_31481());
        assertTrue(passing.method_23321() > 5.0);

        // Looking straight down makes the next shot hit the ground under Steve.
        run("look 0 90");
        UniversalProjectileEntity down = shoot(13);
        game.ticks(2);
        // theme 13 on a block: an air sphere of radius 7 around it
        assertTrue(down.method_31481());
        assertBlock(class_2246.field_10124, new class_2338(0, 63, 0));
        assertBlock(class_2246.field_10124, new class_2338(0, 56, 0));
        assertBlock(class_2246.field_10124, new class_2338(7, 63, 0));
        // Air at (0, 56, 0) and at (7, 63, 0), each 7 away, against stone at (0, 55, 0) and ground
        // at (8, 63, 0), each 8 away, fixes the radius at 7 around the hit block (0, 63, 0).
        assertBlock(class_2246.field_10340, new class_2338(0, 55, 0));
        assertBlock(class_2246.field_10219, new class_2338(8, 63, 0));
    }

    // A projectile of the theme fired from Steve's eyes along his look, as the swords fire theirs
    private UniversalProjectileEntity shoot(int theme) {
        UniversalProjectileEntity p = new UniversalProjectileEntity(game.world, game.player, theme);
        // Aims along Steve's pitch and yaw at speed 3, with no roll and no spread.
        p.method_24919(game.player, game.player.method_36455(), game.player.method_36454(), 0.0F, 3.0F, 0.0F);
        game.world.method_8649(p);
        return p;
    }

    /**
     * Copies the world's entities into a list so that they can be streamed and filtered.
     */
    private List<class_1297> entities() {
        List<class_1297> all = new ArrayList<>();
        game.world.method_27909().forEach(all::add);
        return all;
    }
}
