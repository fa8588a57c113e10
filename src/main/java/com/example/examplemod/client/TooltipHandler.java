/*
 * Adds one gray line to the tooltip of any non-empty stack whose item is registered under the
 * cheatmod namespace, using that item's translation key plus .tooltip.
 */
package com.example.examplemod.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class TooltipHandler {
    /**
     * Each call adds another listener, so calling register twice shows the line twice.
     */
    public static void register() {
        ItemTooltipCallback.EVENT.register((stack, context, lines) -> {
            // Empty stacks are skipped before the registry lookup.
            if (!stack.method_7960()) {
                // Check if this item belongs to cheatmod
                class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
                // Items from any other namespace, vanilla included, get no extra line.
                if (id.method_12836().equals("cheatmod")) {
                    // Automatically looks for a key like: item.cheatmod.steel_sword.tooltip
                    String key = stack.method_7909().method_7876() + ".tooltip";

                    // Add the text in gray
                    lines.add(class_2561.method_43471(key).method_27692(class_124.field_1080));
                }
            }
        });
    }
}
