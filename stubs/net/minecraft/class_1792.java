// Stand-in for Minecraft 1.20.1: Item, with the default behaviour of use (eating for food), tooltips and names, its durability and Fabric's damage handler.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.item.v1.CustomDamageHandler;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final class_4174 food;
    final int maxDamage;
    final CustomDamageHandler customDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.food = settings.food;
        this.maxDamage = settings.maxDamage;
        this.customDamage = settings instanceof FabricItemSettings fabric ? fabric.customDamage : null;
    }

    @Override
    public class_1792 method_8389() { return this; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (food == null) return class_1271.method_22430(stack);
        if (!user.method_7332(food.alwaysEdible)) return class_1271.method_22430(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (food != null && user instanceof class_1657 player) {
            // Only hunger and saturation change here; Minecraft's eating also plays its sound and
            // applies the food's effects.
            player.method_7344().eat(food);
            if (!player.method_7337()) stack.method_7934(1);
        }
        return stack;
    }

    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public boolean method_7870(class_1799 stack) { return maxCount == 1; }

    public boolean method_7886(class_1799 stack) { return stack.method_7969() != null && stack.method_7969().method_10545("Enchantments"); }

    /**
     * Food always takes 32 ticks here, where Minecraft gives snack foods 16.
     */
    public int method_7881(class_1799 stack) { return food != null ? 32 : 0; }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_4174 food;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) { return this; }

        // maxDamageIfAbsent
        public class_1793 method_7898(int maxDamage) {
            // Minecraft's max damage step also sets the stack size to 1; this leaves maxCount
            // unchanged.
            if (this.maxDamage == 0) this.maxDamage = maxDamage;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        public class_1793 method_24359() { return this; }
    }
}
