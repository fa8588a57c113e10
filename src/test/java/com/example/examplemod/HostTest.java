/*
 * Plays the host-side features through console commands: giving and ticking a held item, tooltips,
 * key packets, the Jade and JEI text, renderer textures and the saving and reloading of custom
 * entity data. Each test reads back the text run() returns, the server's messages via said(), the
 * fx counts or the held stack's tag. Every key command is followed by a tick before anything is
 * checked.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

// The host's jobs (issue 3): start, tooltip, keys, Jade, JEI, renderers and mixins, played as the console plays them
class HostTest extends ModTest {

    // The tooltip's lines as the console prints them, colour codes stripped
    private List<String> tooltip() {
        // Each § code is dropped together with the one character after it, then the text is split
        // on newlines; a single-line tooltip gives a one-element list.
        return List.of(run("tooltip").replaceAll("§.", "").split("\n"));
    }

    @Test
    void steveHoldsTheGivenWandAndTheLoopTicksIt() {
        run("give cheatmod:gravity_wand");
        // The player report must list the wand with count 1, followed by an empty second slot.
        assertTrue(run("player").contains("hands 1 cheatmod:gravity_wand | empty"));
        game.tick();
        // One tick with the wand held must record squid_ink; on failure the message prints the
        // whole fx map.
        assertTrue(game.server.fx.containsKey("minecraft:squid_ink"), "the held wand's aura: " + game.server.fx);
    }

    // Name, the item's own lines, then the gray description the client callback reads from the lang file
    @Test
    void tooltipEndsWithTheLangDescriptionForModItemsOnly() {
        run("give cheatmod:gravity_wand");
        List<String> wand = tooltip();
        // The name comes first and the description last, hence the indexes 0 and size minus 1.
        assertEquals("Gravity Wand", wand.get(0));
        assertTrue(wand.contains("[Passive] Event Horizon & Spaghettification"));
        assertEquals("A terrifying astrophysical anomaly on a stick: it traps entities in a tightening accretion disk.", wand.get(wand.size() - 1));

        run("give cheatmod:command_kill_sword");
        List<String> sword = tooltip();
        assertEquals("THE ERASER", sword.get(0));
        assertTrue(sword.contains("• [Left-Click] Reality Sever (Target Deletion + Void Cross)"));
        assertEquals("There is no death animation. There is only the void.", sword.get(sword.size() - 1));

        run("give minecraft:stick");
        // A stick gives only its name line: no description is added for items outside the mod.
        assertEquals(1, tooltip().size(), "no description for another mod's item");
    }

    // Each key crosses as a packet to the nullifier's handler; with another item in hand the packets do nothing
    @Test
    void keysReachTheNullifiersHandlersOnlyWhileItIsHeld() {
        // Spawned 100 blocks away, so its later removal shows that BACKSPACE reaches that far.
        class_1297 zombie = spawn("minecraft:zombie", "100", "64", "0");
        run("give minecraft:stick");
        for (String key : List.of("Z", "X", "C", "V", "BACKSPACE")) {
            run("key " + key);
            game.tick();
        }
        // With a stick held, none of the five keys may leave a tag on the held stack, remove the
        // zombie or print a Nullifier message.
        assertNull(game.player.method_6047().method_7969());
        assertFalse(zombie.method_31481());
        assertFalse(said("[Nullifier]"));

        run("give cheatmod:absolute_nullifier");
        run("key BACKSPACE");
        game.tick();
        assertTrue(zombie.method_31481());
        assertTrue(said("1 entities nullified."));
        for (String key : List.of("Z", "X", "C", "V")) {
            run("key " + key);
            game.tick();
        }
        class_2487 tag = game.player.method_6047().method_7969();
        // After Z, X, C and V in turn, the nullifier's tag must read mode 1 with all three flags
        // true.
        assertEquals(1, tag.method_10550("NullifierMode"));
        assertTrue(tag.method_10577("Phase") && tag.method_10577("WitherBarrage") && tag.method_10577("AggressiveGuardians"));
        assertTrue(said("Aggressive Guardians: §aON"));
    }

    @Test
    void jadeMarksTheTargetOnlyForTheNullifiersHolder() {
        class_1297 zombie = spawn("minecraft:zombie", "3", "64", "0");
        String jade = "jade " + zombie.method_5628();
        run("give minecraft:stick");
        // The same jade query is run twice, with only the held item changed in between.
        assertFalse(run(jade).contains("[Nullification Target]"));
        run("give cheatmod:absolute_nullifier");
        assertTrue(run(jade).contains("[Nullification Target]"));
    }

    @Test
    void jeiShowsTheNullifiersPageTranslated() {
        // The JEI text must give the count, the id and the translated description on the
        // nullifier's page.
        assertTrue(run("jei").contains("1 cheatmod:absolute_nullifier: [The Absolute Nullifier erases whatever it strikes."));
    }

    @Test
    void renderersGiveTheirTextures() {
        String textures = run("textures");
        assertTrue(textures.contains("cheatmod:doom_anomaly -> cheatmod:textures/entity/doom_anomaly.png"));
        // The universal projectile maps to the vanilla unknown texture, unlike the anomaly, which
        // has its own.
        assertTrue(textures.contains("cheatmod:universal_projectile -> minecraft:textures/misc/unknown.png"));
    }

    // EntityDataMixin: CheatModData goes into the saved NBT and comes back on load (whatever the sword's lottery did)
    @Test
    void cheatModDataSurvivesAReload() {
        class_1297 zombie = spawn("minecraft:zombie", "3", "64", "0");
        run("give cheatmod:int_max_sword");
        run("attack " + zombie.method_5628());
        String reloaded = run("reload " + zombie.method_5628());
        // A single attack leaves one corruption stack, and the reload output must show it saved
        // under CheatModData.
        assertTrue(reloaded.contains("CheatModData:{ErrCorruptionStacks:1}"), reloaded);
        // The copy's id is the text after the second '#' up to the next space; data() on that copy
        // must still read the stack.
        class_1297 copy = game.entity(reloaded.split("#")[2].split(" ")[0]);
        assertEquals(1, data(copy).method_10550("ErrCorruptionStacks"));
    }
}
