// Stand-in for Minecraft 1.20.1: ItemStack, an item, a count, the stack's own NBT and its durability damage.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);

    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; }

    public int method_7947() { return method_7960() ? 0 : count; }

    // setCount, decrement
    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { this.count -= amount; }

    public class_2487 method_7969() { return nbt; }

    public void method_7980(class_2487 nbt) { this.nbt = nbt; }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_2487 method_7911(String key) {
        class_2487 root = method_7948();
        if (!root.method_10573(key, 10)) root.method_10566(key, new class_2487());
        return root.method_10562(key);
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        if (nbt != null) copy.nbt = nbt.method_10707();
        return copy;
    }

    // getDamage
    public int method_7919() { return nbt == null ? 0 : nbt.method_10550("Damage"); }

    // damage: spared in creative; Fabric's custom damage handler sets the amount; a used-up stack breaks
    @SuppressWarnings("unchecked")
    public <T extends class_1309> void method_7970(int amount, T entity, Consumer<T> breakCallback) {
        // Unlike Minecraft, this stub ignores an Unbreakable tag, the Unbreaking enchantment and
        // whether the world is a client, and it clears Damage by removing the key instead of
        // setting it to 0.
        if (method_7960() || item.maxDamage <= 0 || entity instanceof class_1657 player && player.method_7337()) return;
        if (item.customDamage != null) amount = item.customDamage.damage(this, amount, entity, (Consumer<class_1309>) breakCallback);
        if (amount <= 0) return;
        method_7948().method_10569("Damage", method_7919() + amount);
        if (method_7919() < item.maxDamage) return;
        breakCallback.accept(entity);
        method_7934(1);
        nbt.method_10551("Damage");
    }

    public class_1799 method_7977(class_2561 name) {
        // The name is stored as plain text, whereas Minecraft stores it as JSON text.
        method_7911("display").method_10582("Name", name.getString());
        return this;
    }

    // getName: the custom name, else the item's
    public class_2561 method_7964() {
        class_2487 display = nbt == null ? null : nbt.method_10562("display");
        if (display != null && display.method_10573("Name", 8)) return class_2561.method_43470(display.method_10558("Name"));
        return method_7909().method_7864(this);
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : count + " " + class_7923.field_41178.method_10221(item) + (nbt != null ? " " + nbt : "");
    }
}
