/*
 * Client entry point that registers entity renderers, a tooltip hook, five key bindings and a tick
 * listener. The key binding fields are filled during onInitializeClient and then read each tick by
 * the end-of-tick listener. For every buffered press, that listener sends an empty packet on a
 * cheatmod channel. CheatModNetworking registers server receivers under the same five ids and acts
 * on them. Nothing is sent to the server except the channel id, so the server decides everything
 * from the player's state.
 */
package com.example.examplemod;

import com.example.examplemod.client.DoomAnomalyRenderer;
import com.example.examplemod.client.UniversalProjectileRenderer;
import com.example.examplemod.registry.ModEntitiesFabric;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class CheatModClientFabric implements ClientModInitializer {

    /**
     * These five static fields stay null until onInitializeClient runs. The tick lambda reads
     * them, which is safe only because it is registered after they are assigned.
     */
    public static class_304 keyToggleMode;
    public static class_304 keyTogglePhase;
    public static class_304 keyToggleWitherBarrage;
    public static class_304 keyOmniversalPurge;
    public static class_304 keyToggleAggressiveGuardians;

    @Override
    public void onInitializeClient() {
        // Entity Renderers
        EntityRendererRegistry.register(ModEntitiesFabric.DOOM_ANOMALY,
                DoomAnomalyRenderer::new);

        EntityRendererRegistry.register(ModEntitiesFabric.UNIVERSAL_PROJECTILE,
                UniversalProjectileRenderer::new);

        // Item tooltips - show description for all cheatmod items
        ItemTooltipCallback.EVENT.register((stack, context, lines) -> {
            // Only items whose key string starts with the cheatmod item prefix get an extra line,
            // so vanilla and other mods' items are untouched.
            if (stack.method_7909().method_7876().startsWith("item.cheatmod.")) {
                // For example, item.cheatmod.gravity_wand becomes
                // item.cheatmod.gravity_wand.tooltip, which must exist in the language file or the
                // raw key is shown.
                String key = stack.method_7909().method_7876() + ".tooltip";
                lines.add(class_2561.method_43471(key).method_27692(class_124.field_1080));
            }
        });

        // Register keybindings
        keyToggleMode = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cheatmod.toggle_mode",
                GLFW.GLFW_KEY_Z, "category.cheatmod.keys"));

        // Each binding names a default key, and players can rebind it in the controls screen under
        // the shared category.cheatmod.keys category.
        keyTogglePhase = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cheatmod.toggle_phase",
                GLFW.GLFW_KEY_X, "category.cheatmod.keys"));

        keyToggleWitherBarrage = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cheatmod.toggle_wither_barrage",
                GLFW.GLFW_KEY_C, "category.cheatmod.keys"));

        keyOmniversalPurge = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cheatmod.omniversal_purge",
                GLFW.GLFW_KEY_BACKSPACE, "category.cheatmod.keys"));

        keyToggleAggressiveGuardians = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cheatmod.toggle_aggressive_guardians",
                GLFW.GLFW_KEY_V, "category.cheatmod.keys"));

        // Tick event to detect key presses and send packets
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping until method_1436 returns false drains every press buffered since the last
            // tick, so two quick taps of Z send two toggle_mode packets rather than one.
            while (keyToggleMode.method_1436()) {
                // The buffer is empty and only the channel id carries meaning. Renaming an id here
                // without changing the matching receiver in CheatModNetworking silently breaks
                // that key.
                ClientPlayNetworking.send(
                        new class_2960("cheatmod", "toggle_mode"),
                        new class_2540(Unpooled.buffer()));
            }

            while (keyTogglePhase.method_1436()) {
                ClientPlayNetworking.send(
                        new class_2960("cheatmod", "toggle_phase"),
                        new class_2540(Unpooled.buffer()));
            }

            while (keyToggleWitherBarrage.method_1436()) {
                ClientPlayNetworking.send(
                        new class_2960("cheatmod", "toggle_wither_barrage"),
                        new class_2540(Unpooled.buffer()));
            }

            // The purge is sent like the toggles, as an empty packet on its own channel. The
            // server-side receiver only acts if the player holds the required item.
            while (keyOmniversalPurge.method_1436()) {
                ClientPlayNetworking.send(
                        new class_2960("cheatmod", "omniversal_purge"),
                        new class_2540(Unpooled.buffer()));
            }

            while (keyToggleAggressiveGuardians.method_1436()) {
                ClientPlayNetworking.send(
                        new class_2960("cheatmod", "toggle_aggressive_guardians"),
                        new class_2540(Unpooled.buffer()));
            }
        });
    }
}
