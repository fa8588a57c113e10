// Stand-in for Minecraft 1.20.1: DamageSource, a kind of damage and who caused it.
package net.minecraft;

public class class_1282 {
    final String name;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(String name, class_1297 source, class_1297 attacker) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1297 method_5529() { return attacker; }
}
