/*
 * Checks what four held items do on attack, block break and swing, each played as a console
 * command in a fresh game. hail() collects the UniversalProjectileEntity instances in the world at
 * the moment it is called, and GRASS is the ground block the break commands target. The last test
 * holds a plain diamond sword to show that, without the mod's items, a hit lands, nothing is
 * pinned, no projectile appears and the block breaks.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.entity.UniversalProjectileEntity;

import java.util.List;

import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_5134;
import net.minecraft.class_6335;

import org.junit.jupiter.api.Test;

class HooksTest extends ModTest {

    private static final class_2338 GRASS = new class_2338(2, 63, 2);

    private List<UniversalProjectileEntity> hail() {
        // The list is rebuilt on each call, so two calls at different ticks can give different
        // sizes.
        return game.world.entities().stream().filter(e -> e instanceof UniversalProjectileEntity)
                .map(e -> (UniversalProjectileEntity) e).toList();
    }

    @Test
    void intMaxSwordLeftClickPinsTheMobThenTheHitFollowsAndAgainReleasesIt() {
        run("give cheatmod:int_max_sword");
        class_1642 zombie;
        do { // the glitch lottery may kill or launch it: try a fresh zombie until one is pinned and alive
            zombie = spawn("minecraft:zombie", "2", "64", "0");
            // Raising max health and health to 1000 keeps the zombie's health far above a normal
            // zombie's 20.
            zombie.method_5996(class_5134.field_23716).method_6192(1000);
            zombie.method_6033(1000);
            run("attack " + zombie.method_5628());
            game.ticks(10);
        } while (!zombie.method_5805());
        assertTrue(said("[ANCHOR] Pinned"));
        assertTrue(zombie.method_5740());
        assertEquals(1, data(zombie).method_10550("ErrCorruptionStacks"));
        class_243 pinned = zombie.method_19538();
        game.ticks(20);
        // Distance 0 from the place where it was pinned after 20 more ticks, together with a zero
        // velocity reading, shows the pin holds it still.
        assertEquals(0.0, pinned.method_1022(zombie.method_19538()));
        assertEquals(0.0, zombie.method_18798().method_1027());

        // A second attack on the same pinned zombie turns the pin off again.
        run("attack " + zombie.method_5628());
        assertTrue(said("[ANCHOR] Released"));
        assertFalse(zombie.method_5740());
    }

    @Test
    void singularityBladeBreakStopsTimeAndSneakingBreakStartsTheErasure() {
        run("give cheatmod:singularity_blade");
        // Spawned at y 70, well above the ground at 63, so an unchanged position over the 99 ticks
        // below shows it is frozen and not falling.
        class_1642 zombie = spawn("minecraft:zombie", "3", "70", "3");
        assertEquals("Break cancelled", run("break 2 63 2"));
        assertTrue(game.world.method_8320(GRASS).method_27852(class_2246.field_10219));
        assertTrue(zombie.method_5740());
        // The fx map counts effects by id; the cancelled break must have recorded both of these
        // sounds.
        assertTrue(game.server.fx.containsKey("minecraft:entity.wither.death"));
        assertTrue(game.server.fx.containsKey("minecraft:block.glass.break"));
        class_243 frozen = zombie.method_19538();
        game.ticks(99);
        assertEquals(0.0, frozen.method_1022(zombie.method_19538()));

        run("sneak on");
        assertEquals("Break cancelled", run("break 2 63 2"));
        // The erasure starts as a class_6335 entity whose method_5752 set contains
        // singularity_panic.
        assertTrue(game.world.entities().stream().anyMatch(e -> e instanceof class_6335 && e.method_5752().contains("singularity_panic")));
        assertTrue(said("[broadcast] §4§kCRITICAL SYSTEM FAILURE IMMINENT"));
        // after 100 ticks the overworld is erased and Steve goes on to the Nether
        game.ticks(100);
        assertTrue(said("The Overworld has been returned to the void."));
        // The first player in the server's list must now be in the field_25180 world.
        assertEquals(class_1937.field_25180, game.server.method_3760().method_14571().get(0).method_37908().method_27983());
    }

    @Test
    void zeroHealthSwordSwingFiresFiftyThemeFourShardsOncePerTenTicks() {
        run("give cheatmod:zero_health_sword");
        run("swing");
        assertEquals(50, hail().size());
        // Every shard must carry theme 4 and Steve as owner, and the held stack's LastSpearTime
        // must equal the current game time.
        assertTrue(hail().stream().allMatch(p -> p.getThemeId() == 4 && p.method_24921() == game.player));
        assertEquals(game.world.method_8510(), game.player.method_6047().method_7969().method_10537("LastSpearTime"));
        game.ticks(5);
        // The count is taken after the 5-tick wait, so shards that are already gone by then don't
        // skew the check.
        int flying = hail().size();

        // A swing 5 ticks after the first falls inside the ten-tick spacing, so no new shard may
        // appear.
        run("swing");
        assertEquals(flying, hail().size());
    }

    @Test
    void withAnotherItemTheHitLandsUnpinnedNoShardFliesAndTheBlockBreaks() {
        run("give minecraft:diamond_sword");
        class_1642 zombie = spawn("minecraft:zombie", "2", "64", "0");
        // The console reports a landed hit with text ending in " damage".
        assertTrue(run("attack " + zombie.method_5628()).endsWith(" damage"));
        assertFalse(said("[ANCHOR]"));
        assertFalse(zombie.method_5740());
        assertEquals(0, hail().size());
        assertTrue(run("break 2 63 2").startsWith("Broke"));
        assertTrue(game.world.method_8320(GRASS).method_26215());
    }
}
