/*
 * Server side of the key-press packets. register adds one global receiver for each of the five
 * channel ids that the client tick listener sends on. Each receiver ignores the empty buffer and
 * schedules its work on the server thread with server.execute. There it acts only if the sender's
 * method_6047 stack is an AbsoluteNullifierItem, and then calls the matching nested handler.
 * CheatModFabric.onInitialize calls register once at start-up.
 */
package com.example.examplemod;

import com.example.examplemod.item.AbsoluteNullifierItem;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

public class CheatModNetworking {

    /**
     * Each id must match the client's strings exactly, since a mismatch leaves packets with no
     * receiver.
     */
    public static void register() {
        // Toggle Mode packet (Z key)
        ServerPlayNetworking.registerGlobalReceiver(
                new class_2960("cheatmod", "toggle_mode"),
                (server, player, handler, buf, responseSender) -> {
                    // Receivers run on the network thread, so the item check and handler are
                    // deferred to the server thread, where reading and changing player and world
                    // state is expected.
                    server.execute(() -> {
                        // The check is made on the server at handling time, so a press while
                        // holding anything else is dropped without any reply to the client.
                        if (player.method_6047().method_7909() instanceof AbsoluteNullifierItem) {
                            AbsoluteNullifierItem.ToggleModePacket.handleFabric(player);
                        }
                    });
                });

        // Toggle Phase packet (X key)
        ServerPlayNetworking.registerGlobalReceiver(
                new class_2960("cheatmod", "toggle_phase"),
                (server, player, handler, buf, responseSender) -> {
                    // Same thread hop and held-item check as toggle_mode, routed to the phase
                    // handler.
                    server.execute(() -> {
                        if (player.method_6047().method_7909() instanceof AbsoluteNullifierItem) {
                            AbsoluteNullifierItem.TogglePhasePacket.handleFabric(player);
                        }
                    });
                });

        // Toggle Wither Barrage packet (C key)
        ServerPlayNetworking.registerGlobalReceiver(
                new class_2960("cheatmod", "toggle_wither_barrage"),
                (server, player, handler, buf, responseSender) -> {
                    // Same pattern, routed to the wither barrage handler.
                    server.execute(() -> {
                        if (player.method_6047().method_7909() instanceof AbsoluteNullifierItem) {
                            AbsoluteNullifierItem.ToggleWitherBarragePacket.handleFabric(player);
                        }
                    });
                });

        // Omniversal Purge packet (Backspace key)
        ServerPlayNetworking.registerGlobalReceiver(
                new class_2960("cheatmod", "omniversal_purge"),
                (server, player, handler, buf, responseSender) -> {
                    // The purge goes through the same held-item check as the toggles, so it cannot
                    // be triggered without the nullifier in that slot.
                    server.execute(() -> {
                        if (player.method_6047().method_7909() instanceof AbsoluteNullifierItem) {
                            AbsoluteNullifierItem.OmniversalPurgePacket.handleFabric(player);
                        }
                    });
                });

        // Toggle Aggressive Guardians packet (V key)
        ServerPlayNetworking.registerGlobalReceiver(
                new class_2960("cheatmod", "toggle_aggressive_guardians"),
                (server, player, handler, buf, responseSender) -> {
                    // Same pattern for the fifth channel. Adding a new key means a new binding, a
                    // new client send and a new receiver here with an identical id.
                    server.execute(() -> {
                        if (player.method_6047().method_7909() instanceof AbsoluteNullifierItem) {
                            AbsoluteNullifierItem.ToggleAggressiveGuardiansPacket.handleFabric(player);
                        }
                    });
                });
    }
}
