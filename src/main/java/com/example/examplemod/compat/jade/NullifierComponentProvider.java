/*
 * Single-instance Jade provider that adds the text [Nullification Target] to an entity's tooltip
 * whenever the viewing player's method_6047 stack holds an AbsoluteNullifierItem or a subclass of
 * it. getUid supplies the id the provider is known by.
 */
package com.example.examplemod.compat.jade;

import com.example.examplemod.item.AbsoluteNullifierItem;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

public enum NullifierComponentProvider implements IEntityComponentProvider {
    INSTANCE;

    @Override
    public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
        class_1657 player = accessor.getPlayer();
        // Without a player there is nothing to check, so the tooltip is left unchanged.
        if (player == null) return;

        // If the player is holding ANY of our nullifiers, add our custom tooltip line!
        if (player.method_6047().method_7909() instanceof AbsoluteNullifierItem) {
            tooltip.add(class_2561.method_43470("[Nullification Target]"));
        }
    }

    @Override
    public class_2960 getUid() {
        // A new identifier with fixed text is created on each call.
        return new class_2960("cheatmod", "absolute_nullifier_target");
    }
}
