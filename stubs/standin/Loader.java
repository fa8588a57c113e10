// Stand-in for Fabric Loader (the host's): reads each fabric.mod.json on the classpath and calls its entrypoints as the game does.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.registration.IRecipeRegistration;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IWailaPlugin;

public final class Loader {
    private static Loader instance;

    // What the JEI plugins registered: each ingredient with its information pages
    public final Map<Object, List<class_2561>> jeiInfo = new LinkedHashMap<>();
    // What the Jade plugins registered: each entity component provider with the entity class it applies to
    public final Map<IEntityComponentProvider, Class<? extends class_1297>> jadeEntityProviders = new LinkedHashMap<>();

    private Loader() {
    }

    // Starts the mods once for this JVM: main, then client, then the JEI and Jade plugins
    public static synchronized Loader start() {
        if (instance != null) return instance;
        instance = new Loader();
        try {
            Class.forName(class_7923.class.getName());
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(Loader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
            for (Object o : entrypoints(mods, "main")) ((ModInitializer) o).onInitialize();
            for (Object o : entrypoints(mods, "client")) ((ClientModInitializer) o).onInitializeClient();
            IRecipeRegistration recipes = new IRecipeRegistration() {
                @Override
                public <T> void addIngredientInfo(T ingredient, mezz.jei.api.ingredients.IIngredientType<T> type, class_2561... description) {
                    instance.jeiInfo.computeIfAbsent(ingredient, k -> new ArrayList<>()).addAll(List.of(description));
                }
            };
            for (Object o : entrypoints(mods, "jei_mod_plugin")) ((IModPlugin) o).registerRecipes(recipes);
            for (Object o : entrypoints(mods, "jade")) ((IWailaPlugin) o).registerClient(instance.jadeEntityProviders::put);
        } catch (Exception e) {
            instance = null;
            throw new IllegalStateException("the mods failed to start", e);
        }
        return instance;
    }

    private static List<Object> entrypoints(List<JsonObject> mods, String key) throws ReflectiveOperationException {
        List<Object> found = new ArrayList<>();
        for (JsonObject mod : mods) {
            if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has(key)) continue;
            for (var name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                // Each entry must be a plain class name with a no-argument constructor, whereas
                // Fabric Loader also accepts objects giving an adapter and a value, and member
                // references written with ::.
                found.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return found;
    }
}
