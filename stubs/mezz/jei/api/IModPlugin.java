// Stand-in for JEI: a mod's JEI plugin.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.class_2960;

public interface IModPlugin {
    class_2960 getPluginUid();

    default void registerRecipes(IRecipeRegistration registration) {
    }
}
