// Stand-in for Minecraft 1.20.1: ToolMaterials, with each material's attack damage bonus.
package net.minecraft;

public enum class_1834 {
    field_8923(2.0F), // IRON
    field_8930(3.0F), // DIAMOND
    field_8929(0.0F), // GOLD
    field_22033(4.0F); // NETHERITE

    final float attackDamage;

    class_1834(float attackDamage) { this.attackDamage = attackDamage; }
}
