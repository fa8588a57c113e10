package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.examplemod.util.IEntityDataSaver;

import net.minecraft.class_1297;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import standin.Console;

/**
 * A fresh game for each test: the mod started as the loader starts it, a server, and Steve at 0.5 64 0.5.
 */
abstract class ModTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own Console.
     */
    protected final Console game = new Console(line -> { });

    protected String run(String command) {
        return game.run(command);
    }

    // Spawns as the console does and gives back the new entity
    @SuppressWarnings("unchecked")
    protected <T extends class_1297> T spawn(String type, String x, String y, String z) {
        String said = run("spawn " + type + " " + x + " " + y + " " + z);
        // The id is the text between "Spawned #" and the next space; the cast is unchecked, so a
        // wrong T only fails where the caller uses it.
        return (T) game.entity(said.substring("Spawned #".length(), said.indexOf(' ', "Spawned #".length())));
    }

    // Whether a message containing the text reached the console
    protected boolean said(String text) {
        // Matches any part of any message so far, not only the last one.
        return game.server.messages.stream().anyMatch(m -> m.contains(text));
    }

    // Whether the block at that place is the given one
    protected boolean is(int x, int y, int z, class_2248 block) {
        return game.world.method_8320(new class_2338(x, y, z)).method_27852(block);
    }

    protected void assertBlock(class_2248 block, class_2338 pos) {
        assertSame(block, game.world.method_8320(pos).method_26204(), pos.method_23854());
    }

    protected static class_2487 data(class_1297 entity) {
        // Every entity passed here must implement IEntityDataSaver, or the cast throws.
        return ((IEntityDataSaver) entity).getCustomData();
    }
}
