// Stand-in for Fabric API: item settings that can carry a custom damage handler.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;

public class FabricItemSettings extends class_1792.class_1793 {
    public CustomDamageHandler customDamage;

    public FabricItemSettings customDamage(CustomDamageHandler handler) {
        this.customDamage = handler;
        return this;
    }
}
