/*
 * JEI plugin that attaches one translated info page to the ABSOLUTE_NULLIFIER item, with its text
 * taken from the jei.cheatmod.absolute_nullifier.info language key.
 */
package com.example.examplemod.compat.jei;

import com.example.examplemod.CheatModFabric;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

@JeiPlugin
public class CheatModJeiPlugin implements IModPlugin {

    @Override
    public class_2960 getPluginUid() {
        return new class_2960("cheatmod", "jei_plugin");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // A single-count stack stands for the item, and the text components follow as trailing
        // arguments.
        registration.addIngredientInfo(new class_1799(CheatModFabric.ABSOLUTE_NULLIFIER), VanillaTypes.ITEM_STACK,
                class_2561.method_43471("jei.cheatmod.absolute_nullifier.info")
        );
    }
}
