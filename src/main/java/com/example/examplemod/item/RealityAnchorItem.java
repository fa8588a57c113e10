/*
 * Each server tick, every player holding this item in either hand first has a NaN method_6032
 * value reset through method_6033 to method_6063. The player's position is then checked: it must
 * be finite, within 3.0e7 of zero on each axis, and no more than 64 below method_31607. A passing
 * position is saved per UUID in one static map, and a failing one sends the player back to the
 * saved position.
 */
package com.example.examplemod.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1792;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class RealityAnchorItem extends class_1792 {

    // Last position each holder stood at inside reality
    private static final Map<UUID, class_243> LAST_VALID_POSITION = new HashMap<>();

    public RealityAnchorItem(class_1792.class_1793 properties) {
        super(properties);
    }

    /**
     * Each call adds another tick listener, so calling it twice runs every check twice a tick.
     */
    public static void register() {
        // Anchors each holder to reality, as the Doom Anomaly anchors itself
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                if (!(player.method_6047().method_7909() instanceof RealityAnchorItem)
                        && !(player.method_6079().method_7909() instanceof RealityAnchorItem)) {
                    continue;
                }

                if (Float.isNaN(player.method_6032())) {
                    player.method_6033(player.method_6063());
                }

                double x = player.method_23317(), y = player.method_23318(), z = player.method_23321();
                // Bounds are inclusive: x = 3.0e7 passes and 3.0e7 + 1 fails; with method_31607 at
                // -64, y must be at least -128.
                boolean inReality = Double.isFinite(x) && Double.isFinite(y) && Double.isFinite(z)
                        && Math.abs(x) <= 3.0e7 && Math.abs(y) <= 3.0e7 && Math.abs(z) <= 3.0e7
                        && y >= player.method_37908().method_31607() - 64;

                // Positions are saved only while the item is held, so a player first found outside
                // with no saved entry is left where they are.
                if (inReality) {
                    LAST_VALID_POSITION.put(player.method_5667(), player.method_19538());
                } else if (LAST_VALID_POSITION.containsKey(player.method_5667())) {
                    class_243 last = LAST_VALID_POSITION.get(player.method_5667());
                    player.method_5859(last.field_1352, last.field_1351, last.field_1350);
                    player.method_18799(class_243.field_1353);
                    player.method_43496(class_2561.method_43470("§b[Reality Anchor] §7Your coordinates left reality. Restored to your last valid position."));
                }
            }
        });
    }
}
