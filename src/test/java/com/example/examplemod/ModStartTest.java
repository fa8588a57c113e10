/*
 * Checks that building a Console registers the mod's items, block, entities and creative tab. TAB
 * lists twenty item paths in the order the tab must show them; each must resolve in field_41178
 * and map back to the same id, and the tab's stacks, mapped to their paths, must equal TAB
 * exactly.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.examplemod.entity.DoomAnomalyEntity;
import com.example.examplemod.registry.ModEntitiesFabric;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

import standin.Console;

class ModStartTest {
    private static final List<String> TAB = List.of("absolute_nullifier", "crown_of_storms", "gravity_wand", "command_kill_sword",
            "chaos_sword", "singularity_blade", "world_eater", "midas_apple", "schrodingers_box", "obliterate_self", "zero_health_sword",
            "nan_health_sword", "int_max_sword", "sheet_spawner", "entropys_edge", "null_pointer_blade", "tesseract_of_doom",
            "the_voxelizer", "reality_anchor", "nullification_void");

    @Test
    void registriesHoldTheModsContentAfterOnInitialize() {
        // The console is built only for its world; its message sink drops every line.
        Console game = new Console(line -> { });

        for (String id : TAB) {
            // A round trip from id to item and back must give the same id.
            assertEquals(new class_2960("cheatmod", id), class_7923.field_41178.method_10221(class_7923.field_41178.method_10223(new class_2960("cheatmod", id))));
        }
        assertSame(CheatModFabric.NULLIFICATION_VOID, class_7923.field_41175.method_10223(new class_2960("cheatmod", "nullification_void")));
        assertSame(ModEntitiesFabric.UNIVERSAL_PROJECTILE, class_7923.field_41177.method_10223(new class_2960("cheatmod", "universal_projectile")));
        DoomAnomalyEntity anomaly = ModEntitiesFabric.DOOM_ANOMALY.method_5883(game.world);
        // A freshly created anomaly must report 8192 max health.
        assertEquals(8192.0F, anomaly.method_6063());

        List<String> entries = class_7923.field_44687.method_10223(new class_2960("cheatmod", "cheatmod_tab")).method_47313().stream()
                .map(class_1799::method_7909).map(item -> class_7923.field_41178.method_10221(item).method_12832()).toList();
        assertEquals(TAB, entries);
    }
}
