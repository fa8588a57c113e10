/*
 * Captures the block positions an explosion affects at the start of finalizeExplosion and, once
 * finalization ends, hands that snapshot with the explosion to
 * AbsoluteNullifierItem.onMeteorExplosionFabric. Both injections share savedBlocks, which holds
 * the copy only between the head and tail of one call.
 */
package com.example.examplemod.mixin;

import com.example.examplemod.item.AbsoluteNullifierItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1927;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1927.class)
public class ExplosionMixin {

    private List<class_2338> savedBlocks = null;

    /**
     * В начале финализации — сохраняем копию списка затронутых блоков
     */
    @Inject(method = "finalizeExplosion", at = @At("HEAD"))
    private void onExplosionFinalizeHead(boolean spawnParticles, CallbackInfo ci) {
        savedBlocks = new ArrayList<>(((class_1927) (Object) this).method_8346());
    }

    /**
     * В конце — передаем сохраненные блоки в AbsoluteNullifierItem
     */
    @Inject(method = "finalizeExplosion", at = @At("TAIL"))
    private void onExplosionFinalizeTail(boolean spawnParticles, CallbackInfo ci) {
        if (savedBlocks != null) {
            AbsoluteNullifierItem.onMeteorExplosionFabric(
                    (class_1927) (Object) this,
                    savedBlocks
            );
            // Clearing the field drops the list so the next call starts from a fresh snapshot.
            savedBlocks = null;
        }
    }
}
