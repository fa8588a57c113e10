/*
 * Checks the nullification void block, placed once by using the item on a block and once by
 * setblock. Within two ticks, a mob standing on the void or inside its block is removed with NaN
 * coordinates and zero health, while a mob three blocks away keeps full health. A player who steps
 * onto it has every inventory slot filled with full stacks of one item, is told of a kick, and is
 * removed.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1661;
import net.minecraft.class_1802;

import org.junit.jupiter.api.Test;

class NullificationVoidTest extends ModTest {
    @Test
    void whatStandsOnItOrInItEndsRemovedAtNaN() {
        run("give cheatmod:nullification_void");
        run("useon 3 63 0");
        class_1309 onTop = spawn("minecraft:zombie", "3", "65", "0");
        class_1309 inside = spawn("minecraft:zombie", "3", "64", "0");
        class_1309 beside = spawn("minecraft:zombie", "6", "64", "0");

        game.ticks(2);

        for (class_1309 zombie : List.of(onTop, inside)) {
            assertTrue(zombie.method_31481());
            assertTrue(Double.isNaN(zombie.method_23317()) && Double.isNaN(zombie.method_23318()) && Double.isNaN(zombie.method_23321()));
            assertEquals(0.0F, zombie.method_6032());
        }
        // The removal reason is checked only for the zombie standing on top.
        assertSame(class_1297.class_5529.field_26999, onTop.method_35049());
        // The zombie three blocks away on x is off the void and keeps its full 20 health.
        assertTrue(!beside.method_31481() && beside.method_6032() == 20.0F);
    }

    @Test
    void steveOnItGetsPoisonousPotatoesAndIsKicked() {
        run("setblock 3 64 0 cheatmod:nullification_void");
        run("give cheatmod:chaos_sword");

        run("tp 3 64 0");
        game.tick();

        class_1661 inventory = game.player.method_31548();
        // Every slot must hold 64 of the same item, not just the held slot, so the chaos sword
        // given beforehand is replaced as well.
        for (int i = 0; i < inventory.method_5439(); i++) {
            assertSame(class_1802.field_8635, inventory.method_5438(i).method_7909());
            assertEquals(64, inventory.method_5438(i).method_7947());
        }
        assertTrue(said("[kick]") && said("FATAL EXCEPTION") && said("poisonous potatoes"));
        assertTrue(game.player.method_31481() && Double.isNaN(game.player.method_23317()));
    }
}
