// Stand-in for Minecraft 1.20.1: Enchantment; the vanilla enchantments register themselves by id.
package net.minecraft;

public class class_1887 {
    static {
        for (String id : new String[] {"protection", "fire_protection", "feather_falling", "blast_protection", "projectile_protection",
                "respiration", "aqua_affinity", "thorns", "depth_strider", "frost_walker", "binding_curse", "soul_speed", "swift_sneak",
                "sharpness", "smite", "bane_of_arthropods", "knockback", "fire_aspect", "looting", "sweeping", "efficiency", "silk_touch",
                "unbreaking", "fortune", "power", "punch", "flame", "infinity", "luck_of_the_sea", "lure", "loyalty", "impaling", "riptide",
                "channeling", "multishot", "quick_charge", "piercing", "mending", "vanishing_curse"}) {
            // Each id gets a bare instance, while Minecraft's entries carry each enchantment's own
            // max level, rarity and target items.
            class_2378.method_10230(class_7923.field_41176, new class_2960("minecraft", id), new class_1887());
        }
    }
}
