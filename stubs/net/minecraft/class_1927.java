// Stand-in for Minecraft 1.20.1: Explosion: the non-air blocks of hardness 0 or more within its power that it can break go, the living within twice its power are hurt.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1927 {
    private final class_1937 world;
    private final class_1297 entity;
    private final double x;
    private final double y;
    private final double z;
    private final float power;
    private final class_1937.class_7867 sourceType;
    private final List<class_2338> affectedBlocks = new ArrayList<>();

    class_1927(class_1937 world, class_1297 entity, double x, double y, double z, float power, class_1937.class_7867 sourceType) {
        this.world = world;
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.sourceType = sourceType;
    }

    // collectBlocksAndDamageEntities
    public void method_8348() {
        int r = (int) Math.ceil(power);
        class_2338 center = class_2338.method_49637(x, y, z);
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz > power * power) continue;
                    class_2338 pos = center.method_10069(dx, dy, dz);
                    class_2680 state = world.method_8320(pos);
                    // as the game's rays weigh it, a blast cannot break a block whose resistance outweighs its power (water, lava, obsidian)
                    if (!state.method_26215() && state.method_26214(world, pos) >= 0
                            && (state.method_26204().settings.resistance + 0.3F) * 0.3F < power * 1.3F) affectedBlocks.add(pos);
                }
            }
        }
        double reach = power * 2.0;
        class_243 at = new class_243(x, y, z);
        class_1297 attacker = entity instanceof class_8046 owned && owned.method_24921() != null ? owned.method_24921() : entity;
        for (class_1309 e : world.method_8390(class_1309.class, new class_238(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> e != entity)) {
            double distance = Math.sqrt(e.method_19538().method_1025(at)) / reach;
            if (distance > 1.0) continue;
            double v = 1.0 - distance;
            e.method_5643(world.method_48963().method_48819(entity, attacker), (float) ((int) ((v * v + v) / 2.0 * 7.0 * reach + 1.0)));
        }
    }

    // affectWorld: the affected blocks go (not for source type NONE)
    public void method_8350(boolean particles) {
        world.method_43128(null, x, y, z, class_3417.field_15152, class_3419.field_15251, 4.0F, 1.0F);
        if (sourceType != class_1937.class_7867.field_40888) {
            for (class_2338 pos : affectedBlocks) world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
        }
    }

    public List<class_2338> method_8346() { return affectedBlocks; }
}
