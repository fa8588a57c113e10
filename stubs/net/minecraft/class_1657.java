// Stand-in for Minecraft 1.20.1: PlayerEntity: inventory (its stacks tick each tick), abilities, hunger, cooldowns, eating, armor wear.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final String name;
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 cooldowns = new class_1796();
    private final class_1730 enderChest = new class_1730();
    private class_1268 activeHand;
    private int itemUseTimeLeft;
    public float field_7510;
    public int field_7520;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    @Override
    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public class_1702 method_7344() { return hungerManager; }

    public class_1796 method_7357() { return cooldowns; }

    public class_1730 method_7274() { return enderChest; }

    public boolean method_7337() { return false; }

    public void method_7355() {
    }

    public void method_7353(class_2561 message, boolean overlay) {
    }

    // canConsume
    public boolean method_7332(boolean ignoreHunger) { return ignoreHunger || hungerManager.method_7587() || method_7337(); }

    // setCurrentHand: start using the item in that hand (eating counts down from its use time)
    public void method_6019(class_1268 hand) {
        activeHand = hand;
        // No check for an empty stack or an item already in use, both of which Minecraft makes
        // before starting.
        itemUseTimeLeft = method_5998(hand).method_7909().method_7881(method_5998(hand));
    }

    public class_1542 method_7328(class_1799 stack, boolean throwRandomly) {
        if (stack.method_7960()) return null;
        // throwRandomly is ignored and the item gets no velocity or pickup delay, both of which
        // Minecraft sets.
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> inventory.method_7391();
            case field_6171 -> inventory.field_7544.get(0);
            default -> inventory.field_7548.get(armorIndex(slot));
        };
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) {
            case field_6173 -> inventory.field_7547.set(inventory.field_7545, stack);
            case field_6171 -> inventory.field_7544.set(0, stack);
            default -> inventory.field_7548.set(armorIndex(slot), stack);
        }
    }

    private static int armorIndex(class_1304 slot) {
        return switch (slot) {
            case field_6166 -> 0;
            case field_6172 -> 1;
            case field_6174 -> 2;
            default -> 3;
        };
    }

    // damage: the armor worn takes a quarter of what hurt, at least 1
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!super.method_5643(source, amount)) return false;
        // Armor wears for every damage source here, whereas Minecraft skips sources that bypass
        // armor.
        for (class_1799 armor : inventory.field_7548) {
            if (armor.method_7909() instanceof class_1738) armor.method_7970((int) Math.max(1, amount / 4), this, p -> { });
        }
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.method_7903();
        class_1937 world = method_37908();
        for (int i = 0; i < inventory.field_7547.size(); i++) {
            class_1799 stack = inventory.field_7547.get(i);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, this, i, i == inventory.field_7545);
        }
        for (int i = 0; i < inventory.field_7548.size(); i++) {
            class_1799 stack = inventory.field_7548.get(i);
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, this, i, false);
        }
        class_1799 offHand = inventory.field_7544.get(0);
        if (!offHand.method_7960()) offHand.method_7909().method_7888(offHand, world, this, 0, false);
        if (activeHand != null && --itemUseTimeLeft <= 0) {
            class_1268 hand = activeHand;
            activeHand = null;
            class_1799 stack = method_5998(hand);
            method_6122(hand, stack.method_7909().method_7861(stack, world, this));
        }
    }

    @Override
    protected double gravity() { return abilities.field_7479 ? 0.0 : super.gravity(); }
}
