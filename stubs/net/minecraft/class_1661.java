// Stand-in for Minecraft 1.20.1: PlayerInventory: 36 main slots (0-8 the hotbar), 4 armor slots, the off hand.
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263, class_1275 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;
    public final class_1657 field_7546;

    public class_1661(class_1657 player) { this.field_7546 = player; }

    private List<class_2371<class_1799>> all() { return List.of(field_7547, field_7548, field_7544); }

    @Override
    public int method_5439() { return 41; }

    @Override
    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> part : all()) {
            if (slot < part.size()) return part.get(slot);
            slot -= part.size();
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> part : all()) {
            if (slot < part.size()) {
                part.set(slot, stack);
                return;
            }
            slot -= part.size();
        }
    }

    // getMainHandStack
    public class_1799 method_7391() { return field_7547.get(field_7545); }

    public void method_7388() {
        for (class_2371<class_1799> part : all()) {
            for (int i = 0; i < part.size(); i++) {
                if (!part.get(i).method_7960()) field_7546.method_7328(part.get(i), true);
                part.set(i, class_1799.field_8037);
            }
        }
    }

    @Override
    public class_2561 method_5477() { return class_2561.method_43471("container.inventory"); }
}
