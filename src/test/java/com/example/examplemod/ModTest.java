package com.example.examplemod;

import com.example.examplemod.util.IEntityDataSaver;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import standin.Console;

/**
 * A fresh game for each test: the mod started as the loader starts it, a server, and Steve at 0.5 64 0.5.
 */
abstract class ModTest {
    protected final Console game = new Console(line -> { });

    protected String run(String command) {
        return game.run(command);
    }

    // Spawns as the console does and gives back the new entity
    @SuppressWarnings("unchecked")
    protected <T extends class_1297> T spawn(String type, String x, String y, String z) {
        String said = run("spawn " + type + " " + x + " " + y + " " + z);
        return (T) game.entity(said.substring("Spawned #".length(), said.indexOf(' ', "Spawned #".length())));
    }

    // Whether a message containing the text reached the console
    protected boolean said(String text) {
        return game.server.messages.stream().anyMatch(m -> m.contains(text));
    }

    protected static class_2487 data(class_1297 entity) {
        return ((IEntityDataSaver) entity).getCustomData();
    }
}
