// Stand-in for Minecraft 1.20.1: ToolMaterials, with each material's durability and attack damage bonus.
package net.minecraft;

public enum class_1834 {
    /**
     * Only four of the game's materials; wood and stone are absent.
     */
    field_8923(250, 2.0F), // IRON
    field_8930(1561, 3.0F), // DIAMOND
    field_8929(32, 0.0F), // GOLD
    field_22033(2031, 4.0F); // NETHERITE

    final int durability;
    final float attackDamage;

    class_1834(int durability, float attackDamage) {
        this.durability = durability;
        this.attackDamage = attackDamage;
    }
}
