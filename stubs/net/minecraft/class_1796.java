// Stand-in for Minecraft 1.20.1: ItemCooldownManager: an item cooling down cannot be used.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    final Map<class_1792, Integer> cooldowns = new HashMap<>();

    public void method_7906(class_1792 item, int ticks) { cooldowns.put(item, ticks); }

    // isCoolingDown
    public boolean method_7904(class_1792 item) { return cooldowns.containsKey(item); }

    // update: a tick passes
    public void method_7903() { cooldowns.replaceAll((item, t) -> t - 1); cooldowns.values().removeIf(t -> t <= 0); }
}
