/*
 * Server-side behaviour for the nullifier item. An attack handler can set off an explosion at the
 * target and then nullifies it. An explosion hook acts only while that handler's explosion call is
 * running. A per-tick loop applies three flags read from the main-hand stack's tag, and small
 * packet handlers flip those flags, switch the mode, or nullify every non-player entity in each
 * server level. The handlers write the mode and flags into the held stack's tag, and the tick loop
 * and attack handler read them back. meteorLevel links the attack handler to the explosion hook
 * for one explosion call, and PHASED lets the tick loop undo Phase once its flag is off.
 */
package com.example.examplemod.item;

import com.example.examplemod.CheatModFabric;
import com.example.examplemod.util.IEntityDataSaver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

import org.jetbrains.annotations.Nullable;

/**
 * Holds only static hooks and handlers besides the constructor; per-item state lives in each
 * stack's tag, not in fields here.
 */
public class AbsoluteNullifierItem extends class_1792 {

    // The level of the nullifier's own meteor, set only while it goes off
    private static class_1937 meteorLevel = null;

    // Players the Phase flag has taken out of physics
    private static final Set<UUID> PHASED = new HashSet<>();

    public AbsoluteNullifierItem(class_1792.class_1793 properties) {
        super(properties);
    }

    // ==========================================
    // NULLIFICATION
    // ==========================================
    private static void nullify(class_1297 target) {
        // The entity is marked twice under the same key, through method_5780 and as a true boolean
        // in its IEntityDataSaver data, before it is removed. The cast requires every target
        // passed in to implement IEntityDataSaver.
        target.method_5780("AbsoluteNullificationTaint");
        ((IEntityDataSaver) target).getCustomData().method_10556("AbsoluteNullificationTaint", true);
        // A player is killed the game's way; anything else is taken out at once
        if (target instanceof class_1657) target.method_5768(); else target.method_5650(class_1297.class_5529.field_26998);
    }

    // Left click: Erase nullifies the target, Meteor drops a meteor on it first
    public static class_1269 onEntityAttackedFabric(class_1657 player, class_1937 level, class_1268 hand, class_1297 target, @Nullable class_3966 hitResult) {
        // This is the stack in the attacking hand, which need not be the main hand the tick loop
        // reads.
        class_1799 stack = player.method_5998(hand);
        // Other items and client-side calls return field_5811 and change nothing; only server-side
        // hits with this item go on.
        if (!(stack.method_7909() instanceof AbsoluteNullifierItem) || level.method_8608()) {
            return class_1269.field_5811;
        }

        // Mode 1 is what ToggleModePacket reports as Meteor; any other value skips straight to
        // nullify, which is Erase.
        if (stack.method_7948().method_10550("NullifierMode") == 1) {
            // Set right before the explosion so onMeteorExplosionFabric can tell this explosion
            // from any other. The finally clears it even if the explosion throws, so a later,
            // unrelated explosion is not mistaken for the meteor.
            meteorLevel = level;
            try {
                // Centred on the target with power 4.0 and no source entity; the target is
                // nullified only after this call returns.
                level.method_8437(null, target.method_23317(), target.method_23318(), target.method_23321(), 4.0F, class_1937.class_7867.field_40891);
            } finally {
                meteorLevel = null;
            }
        }

        // Both modes end here, so a Meteor hit removes the target even if the blast left it alive.
        nullify(target);
        return class_1269.field_5812;
    }

    // End of every explosion: the meteor lines its crater's floor with the Nullification Void
    public static void onMeteorExplosionFabric(class_1927 explosion, List<class_2338> blocks) {
        // Null outside the attack handler's explosion call, so every other explosion returns at
        // once.
        if (meteorLevel == null) return;

        for (class_2338 pos : blocks) {
            class_2338 below = pos.method_10074();
            // A destroyed position is filled only when the block under it passes the method_26216
            // check in the same level, so the void goes where there is a floor beneath it.
            if (meteorLevel.method_8320(below).method_26216(meteorLevel, below)) {
                meteorLevel.method_8501(pos, CheatModFabric.NULLIFICATION_VOID.method_9564());
            }
        }
    }

    // ==========================================
    // HELD FLAGS (Phase, Wither Barrage, Aggressive Guardians)
    // ==========================================
    public static void registerEvents() {
        // Runs once per server tick for every player in the player list, reading only the
        // main-hand stack.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                class_1799 stack = player.method_6047();
                // Holding anything else yields a fresh empty tag, so all three flags read false
                // and a phased player is released on the next tick.
                class_2487 tag = stack.method_7909() instanceof AbsoluteNullifierItem ? stack.method_7948() : new class_2487();

                // Phase: no clipping and no gravity, given back once it ends
                if (tag.method_10577("Phase")) {
                    // Both settings are applied again on every tick while the flag holds, so
                    // anything that resets them in between is overridden on the next tick.
                    player.field_5960 = true;
                    player.method_5875(true);
                    // The UUID records which players this loop changed. remove returns true only
                    // once, so the reset runs a single time when Phase ends and never for players
                    // who were not phased.
                    PHASED.add(player.method_5667());
                } else if (PHASED.remove(player.method_5667())) {
                    player.field_5960 = false;
                    player.method_5875(false);
                }

                // Wither Barrage: a skull from the eyes every 10 ticks
                if (tag.method_10577("WitherBarrage") && player.field_6012 % 10 == 0) {
                    class_243 look = player.method_5720();
                    // The look vector is the skull's heading and is then added to the eye
                    // position, so the skull starts that vector's length ahead of the player's
                    // eyes.
                    class_1687 skull = new class_1687(player.method_37908(), player, look.field_1352, look.field_1351, look.field_1350);
                    skull.method_5814(player.method_23317() + look.field_1352, player.method_23320() + look.field_1351, player.method_23321() + look.field_1350);
                    player.method_37908().method_8649(skull);
                }

                // Aggressive Guardians: hostiles within 16 blocks are nullified once a second
                if (tag.method_10577("AggressiveGuardians") && player.field_6012 % 20 == 0) {
                    // Only entities of type class_1588 inside the box are collected, so other
                    // entities in range are left alone.
                    for (class_1588 mob : player.method_37908().method_18467(class_1588.class, player.method_5829().method_1014(16.0))) {
                        nullify(mob);
                    }
                }
            }
        });
    }

    // Flips a flag on the held nullifier and shows its new state
    private static void toggle(class_3222 player, String key, String name) {
        // Reads whatever stack is in the main hand; nothing here checks that it is a nullifier.
        class_2487 tag = player.method_6047().method_7948();
        // A missing key reads as false, as the tick loop's empty tag relies on, so the first
        // toggle turns the flag on.
        boolean on = !tag.method_10577(key);
        tag.method_10556(key, on);
        // The state is coloured §a for ON and §c for OFF after a §5 prefix.
        player.method_7353(class_2561.method_43470("§5[Nullifier] " + name + ": " + (on ? "§aON" : "§cOFF")), true);
    }

    // ==========================================
    // PACKET HANDLERS (keys Z, X, C, V, Backspace)
    // ==========================================
    public static class ToggleModePacket {
        public static void handleFabric(class_3222 player) {
            class_2487 tag = player.method_6047().method_7948();
            // Exactly 1 becomes 0 and anything else becomes 1, so a fresh stack with no key goes
            // from Erase to Meteor on the first press.
            int mode = tag.method_10550("NullifierMode") == 1 ? 0 : 1;
            tag.method_10569("NullifierMode", mode);
            player.method_7353(class_2561.method_43470(mode == 1 ? "§5[Nullifier] Mode: §cMeteor" : "§5[Nullifier] Mode: §dErase"), true);
        }
    }

    public static class TogglePhasePacket {
        public static void handleFabric(class_3222 player) {
            toggle(player, "Phase", "Phase");
        }
    }

    public static class ToggleWitherBarragePacket {
        public static void handleFabric(class_3222 player) {
            toggle(player, "WitherBarrage", "Wither Barrage");
        }
    }

    public static class ToggleAggressiveGuardiansPacket {
        public static void handleFabric(class_3222 player) {
            toggle(player, "AggressiveGuardians", "Aggressive Guardians");
        }
    }

    public static class OmniversalPurgePacket {
        public static void handleFabric(class_3222 player) {
            // Targets from all levels are collected first and nullified afterwards, so no level's
            // entity collection is changed while it is being iterated. Players are skipped, so the
            // sender and any other player survive.
            List<class_1297> targets = new ArrayList<>();
            for (class_3218 level : player.method_51469().method_8503().method_3738()) {
                for (class_1297 e : level.method_27909()) {
                    if (!(e instanceof class_1657)) targets.add(e);
                }
            }
            targets.forEach(AbsoluteNullifierItem::nullify);
            // The count is the size of the collected list, which is every non-player entity found.
            player.method_43496(class_2561.method_43470("§4[Nullifier] Omniversal Purge: §c" + targets.size() + " entities nullified."));
        }
    }
}
