/*
 * Tests the Midas apple curse. eat() gives the apple, uses it and waits 40 ticks, after which the
 * player's curse level, effects, armour and inventory and the blocks and mobs around him are
 * checked. keep() and idAt() write and read inventory slots by registry id. The curse's gold
 * reverts 200 ticks after the last apple, so the after-each hook waits that long, and two tests
 * check what that revert restores and what it leaves as it is.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2595;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MidasAppleTest extends ModTest {
    private void keep(int slot, String id, int count) {
        // Looks up the item in field_41178 by its id and puts a stack of the given count into the
        // slot, replacing whatever was there.
        game.player.method_31548().method_5447(slot, new class_1799(class_7923.field_41178.method_10223(new class_2960(id)), count));
    }

    private String idAt(int slot) {
        return class_7923.field_41178.method_10221(game.player.method_31548().method_5438(slot).method_7909()).toString();
    }

    private void eat() {
        run("give cheatmod:midas_apple");
        run("use");
        // 40 ticks cover the 32 ticks it takes to eat the apple.
        game.ticks(40);
    }

    // The curse's gold reverts 200 ticks after the last apple, in whatever world is ticking then: let it run out here
    @AfterEach
    void letTheCurseRunOut() {
        game.ticks(200);
    }

    @Test
    void eatingCursesSteveGildsTheWorldAroundHimAndCagesNearbyMobs() {
        // The sword in slot 1 must turn golden, while the stick in slot 2 is left alone.
        keep(1, "minecraft:diamond_sword", 1);
        keep(2, "minecraft:stick", 3);
        // The bedrock lies 6 blocks below the feet, inside the ball, and must still be bedrock
        // afterwards.
        run("setblock 0 58 0 minecraft:bedrock");
        // The zombies stand 3 and 12 blocks from Steve, on either side of the 7.5-block cage
        // range.
        class_1309 near = spawn("minecraft:zombie", "3", "64", "0");
        class_1309 far = spawn("minecraft:zombie", "12", "64", "0");

        eat();

        // held while it is eaten: the golden aura, 8 dust motes a tick
        assertTrue(game.server.fx.getOrDefault("minecraft:dust", 0) >= 8 * 32);
        assertTrue(said("You have been cursed by Midas.") && said("[MIDAS WRATH] §e1 mobs caged in gold.") && said("has touched the Midas Apple. §e+1 Curse"));
        assertEquals(1, data(game.player).method_10550("MidasCurseLevel"));
        assertTrue(game.player.method_6059(class_1294.field_5912) && game.player.method_6059(class_1294.field_5907) && game.player.method_6059(class_1294.field_5914));
        // The head slot must hold field_8494, and the main hand must be empty once the apple is
        // eaten.
        assertSame(class_1802.field_8494, game.player.method_6118(class_1304.field_6169).method_7909());
        assertTrue(game.player.method_6047().method_7960());
        assertEquals("minecraft:golden_sword", idAt(1));
        assertEquals("minecraft:stick", idAt(2));
        // a ball of gold of radius 10 around his feet at 0 64 0, bedrock kept
        assertTrue(is(0, 63, 0, class_2246.field_10205) && is(0, 54, 0, class_2246.field_10205) && is(10, 64, 0, class_2246.field_10124));
        // y 53 is 11 below the feet, just outside the radius of 10, so it stays stone.
        assertTrue(is(0, 53, 0, class_2246.field_10340) && is(0, 58, 0, class_2246.field_9987));
        // the zombie within 7.5 blocks is caged and halved, the one further off is spared
        assertTrue(is(3, 64, 0, class_2246.field_10205) && is(3, 66, 0, class_2246.field_10205) && is(3, 67, 0, class_2246.field_10124));
        // Half of the zombie's 20 health is 10.
        assertEquals(10.0F, near.method_6032());
        assertTrue(near.method_6059(class_1294.field_5909));
        assertEquals(20.0F, far.method_6032());
    }

    @Test
    void aSecondAppleDeepensTheCurseWidensTheGoldAndGildsIron() {
        eat();
        keep(1, "minecraft:iron_ingot", 5);
        run("wear minecraft:netherite_helmet");

        eat();

        assertTrue(said("feeds the golden hunger again. §6The curse deepens."));
        assertEquals(2, data(game.player).method_10550("MidasCurseLevel"));
        // At level 2, y 51 (13 below the feet) is gold and y 50 (14 below) is still stone, so the
        // radius is now between 13 and 14.
        assertTrue(is(0, 51, 0, class_2246.field_10205) && is(0, 50, 0, class_2246.field_10340));
        assertEquals("minecraft:gold_ingot", idAt(1));
        // Each iron ingot becomes one gold ingot: 5 in, 5 out.
        assertEquals(5, game.player.method_31548().method_5438(1).method_7947());
        // a worn helmet turns golden and no gold block takes its place
        assertSame(class_1802.field_8862, game.player.method_6118(class_1304.field_6169).method_7909());
    }

    @Test
    void aThirdAppleTurnsDiamondsIntoAStackOfGoldAtMost() {
        eat();
        eat();
        keep(1, "minecraft:diamond", 20);
        eat();
        assertEquals("minecraft:gold_ingot", idAt(1));
        // 20 diamonds become 64 gold ingots, one full stack.
        assertEquals(64, game.player.method_31548().method_5438(1).method_7947());
    }

    @Test
    void chestsAreSparedAndGoldMinedMeanwhileIsNotGivenBackAsWell() {
        run("setblock 2 64 0 minecraft:chest");
        class_2338 chest = new class_2338(2, 64, 0);
        ((class_2595) game.world.method_8321(chest)).method_5447(0, new class_1799(class_1802.field_8477, 5));
        eat();
        // This block was gilded by the curse; once it is mined and 200 ticks pass it is still air,
        // so the revert does not put it back.
        run("break 1 63 0");
        game.ticks(200);
        assertEquals(5, ((class_2595) game.world.method_8321(chest)).method_5438(0).method_7947());
        assertTrue(is(1, 63, 0, class_2246.field_10124));
    }

    @Test
    void aServerStoppedMidCurseRevertsTheGoldAtOnce() {
        eat();
        game.server.stop();
        // Stopping the server must restore the grass at once, without waiting out the 200 ticks.
        assertTrue(is(0, 63, 0, class_2246.field_10219));
    }
}
