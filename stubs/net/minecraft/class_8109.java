// Stand-in for Minecraft 1.20.1: DamageSources, the damage sources of a world.
package net.minecraft;

/**
 * Sources here carry only a name string, where the game backs each one with a damage type from the
 * world's registry.
 */
public class class_8109 {
    public class_1282 method_48819(class_1297 source, class_1297 attacker) { return new class_1282("explosion", source, attacker); }

    public class_1282 method_48828() { return new class_1282("flyIntoWall", null, null); }

    public class_1282 method_48829() { return new class_1282("outOfWorld", null, null); }

    public class_1282 method_48830() { return new class_1282("generic", null, null); }

    public class_1282 method_48831() { return new class_1282("magic", null, null); }

    // mobAttack, playerAttack, lightningBolt, arrow
    public class_1282 method_48812(class_1309 attacker) { return new class_1282("mob", attacker, attacker); }

    public class_1282 method_48802(class_1657 attacker) { return new class_1282("player", attacker, attacker); }

    public class_1282 method_48811() { return new class_1282("lightningBolt", null, null); }

    public class_1282 method_48815(class_1297 arrow, class_1297 owner) { return new class_1282("arrow", arrow, owner); }
}
