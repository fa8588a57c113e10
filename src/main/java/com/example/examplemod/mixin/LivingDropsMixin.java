/*
 * Hooks the end of dropFromLootTable on living entities; it returns at once for players and adds
 * nothing for other entities, so loot drops stay unchanged.
 */
package com.example.examplemod.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingDropsMixin {

    @Inject(method = "dropFromLootTable", at = @At("TAIL"))
    private void onDropFromLootTable(class_1282 source, boolean causedByPlayer, CallbackInfo ci) {
        // Casting through Object reaches the target class this mixin is merged into.
        class_1309 entity = (class_1309) (Object) this;

        // Для игроков свои дропы не добавляем
        if (entity instanceof class_1657) {
            return;
        }

        // Для мобов пока ничего не добавляем
    }
}
