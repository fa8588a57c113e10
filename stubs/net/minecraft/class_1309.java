// Stand-in for Minecraft 1.20.1: LivingEntity: health, attributes, effects, equipment, damage and death.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    private final class_5132 defaults;
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private boolean dead;

    public int field_6213;
    public int field_6235;
    public float field_6241;
    public float field_6283;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.defaults = class_5132.DEFAULTS.getOrDefault(type, new class_5132(Map.of()));
        this.health = method_6063();
    }

    // ===== health and attributes =====
    public class_1324 method_5996(class_1320 attribute) {
        return attributes.computeIfAbsent(attribute, a -> new class_1324(defaults.get(a)));
    }

    public float method_6063() { return (float) method_5996(class_5134.field_23716).method_6201(); }

    public float method_6032() { return health; }

    // setHealth: clamped to [0, max] as the game does it, so NaN stays NaN
    public void method_6033(float health) {
        float max = method_6063();
        this.health = health < 0.0F ? 0.0F : Math.min(health, max);
    }

    public void method_6025(float amount) {
        if (method_6032() > 0.0F) method_6033(method_6032() + amount);
    }

    public boolean method_29504() { return method_6032() <= 0.0F; }

    @Override
    public boolean method_5805() { return !method_31481() && method_6032() > 0.0F; }

    @Override
    public boolean method_5863() { return !method_31481(); }

    // ===== damage and death =====
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        if (method_5655() && !source.name.equals("outOfWorld") && !(source.method_5529() instanceof class_1657 p && p.method_7337())) return false;
        if (method_37908().method_8608() || method_29504()) return false;
        field_6235 = 10;
        // Health drops by the full amount here, while Minecraft first applies armor, resistance,
        // absorption and the hurt cooldown, and tries a totem before death.
        method_6033(method_6032() - amount);
        if (method_29504()) method_6078(source);
        return true;
    }

    @Override
    public void method_5768() { method_5643(method_48923().method_48829(), Float.MAX_VALUE); }

    public void method_6078(class_1282 source) {
        if (method_31481() || dead) return;
        dead = true;
        // Only dropLoot runs here, while Minecraft's death also drops equipment and experience.
        if (!method_37908().method_8608()) method_16077(source, source.method_5529() instanceof class_1657);
    }

    // dropLoot: the loot tables are not rolled here
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
    }

    public boolean method_6121(class_1297 target) {
        // Any living entity deals its attack-damage attribute here, while Minecraft's
        // LivingEntity.tryAttack deals nothing and returns false, and MobEntity adds enchantment,
        // knockback and fire.
        return target.method_5643(method_48923().method_48812(this), (float) method_5996(class_5134.field_23721).method_6201());
    }

    // swingHand
    public void method_6104(class_1268 hand) {
    }

    // ===== status effects =====
    public boolean method_6049(class_1293 effect) { return true; }

    public boolean method_6092(class_1293 effect) {
        if (!method_6049(effect)) return false;
        // A new effect replaces the old one of its type, while Minecraft merges them and takes the
        // new one only when it is stronger or, at equal strength, longer.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) { return effects.containsKey(effect); }

    public class_1293 method_6112(class_1291 effect) { return effects.get(effect); }

    public Collection<class_1293> method_6026() { return effects.values(); }

    public boolean method_6012() {
        boolean any = !effects.isEmpty();
        effects.clear();
        return any;
    }

    // ===== equipment =====
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack);
    }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

    @Override
    public Iterable<class_1799> method_5661() {
        List<class_1799> armor = new ArrayList<>();
        for (class_1304 slot : new class_1304[] {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169}) {
            armor.add(method_6118(slot));
        }
        return armor;
    }

    // ===== ticking =====
    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6235 > 0) field_6235--;
        effects.values().removeIf(e -> !e.method_5585());
        if (method_29504()) method_6108();
    }

    // updatePostDeath: the body goes 20 ticks after death
    protected void method_6108() {
        // The body is removed on the client too, while Minecraft removes it only on the server,
        // after sending the death-smoke status.
        if (++field_6213 >= 20 && !method_31481()) method_5650(class_5529.field_26998);
    }

    // ===== NBT =====
    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", method_6032());
        nbt.method_10575("HurtTime", (short) field_6235);
        class_2499 list = new class_2499();
        for (class_1293 e : effects.values()) {
            class_2487 tag = new class_2487();
            tag.method_10582("id", String.valueOf(class_7923.field_41174.method_10221(e.method_5579())));
            tag.method_10569("Duration", e.method_5584());
            tag.method_10567("Amplifier", (byte) e.method_5578());
            list.add(tag);
        }
        // Minecraft 1.20.1 saves effects under ActiveEffects with a numeric Id, so effect data
        // saved by one is not read back by the other.
        if (!list.isEmpty()) nbt.method_10566("active_effects", list);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_10573("Health", 99)) method_6033(nbt.method_10583("Health"));
        effects.clear();
        class_2499 list = nbt.method_10554("active_effects", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 tag = list.method_10602(i);
            class_1291 type = class_7923.field_41174.method_10223(new class_2960(tag.method_10558("id")));
            if (type != null) method_6092(new class_1293(type, tag.method_10550("Duration"), tag.method_10571("Amplifier")));
        }
    }
}
