/*
 * Checks three items that carry only a name and a description. Each must appear in the creative
 * tab listing, and each tooltip must be the name followed by the description on a second line.
 * Items from the base game, and the empty stack that air gives, get a one-line tooltip.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class PlainItemsTest extends ModTest {
    @Test
    void eachIsInTheTabAndItsTooltipGivesNameAndDescription() {
        Map<String, String> tooltips = Map.of(
                "schrodingers_box", "Schrödinger's Box\nBoth full and empty until someone looks inside.",
                "obliterate_self", "Obliterate Self\nFor when you have had enough of yourself.",
                "sheet_spawner", "Sheet Spawner\nA spawner of sheets.");
        String tab = run("tab");

        tooltips.forEach((id, tooltip) -> {
            // The tab listing shows each item as a count of 1 before its id, and the id doubles as
            // the failure message.
            assertTrue(tab.contains("1 cheatmod:" + id), id);
            run("give cheatmod:" + id);
            assertEquals(tooltip, run("tooltip"));
        });
    }

    @Test
    void onlyTheModsItemsGetADescriptionLine() {
        run("give minecraft:netherite_sword");
        assertEquals(1, run("tooltip").lines().count());
        run("give minecraft:air");
        assertEquals(1, run("tooltip").lines().count());
    }
}
