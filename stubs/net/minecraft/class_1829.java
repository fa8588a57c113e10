// Stand-in for Minecraft 1.20.1: SwordItem: its attack damage is its own plus its material's bonus; a hit costs 1 durability.
package net.minecraft;

public class class_1829 extends class_1831 {
    private final float attackDamage;

    /**
     * Ignores attackSpeed, which the game builds a modifier from.
     */
    public class_1829(class_1834 material, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, settings);
        this.attackDamage = attackDamage + material.attackDamage;
    }

    // getAttackDamage
    public float method_8020() { return attackDamage; }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The callback is empty; the game's sends a break status.
        stack.method_7970(1, attacker, e -> { });
        return true;
    }
}
