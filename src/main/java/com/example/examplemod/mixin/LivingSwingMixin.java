/*
 * Injects at the head of class_1309's swing, so on every swing by any living entity a
 * ZeroHealthSwordItem in its method_6047 stack gets onEntitySwing with that stack and entity.
 */
package com.example.examplemod.mixin;

import com.example.examplemod.item.ZeroHealthSwordItem;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingSwingMixin {

    /**
     * Fabric has no swing event: a swing with the zero-health sword fires its hailstorm
     */
    @Inject(method = "swing", at = @At("HEAD"))
    private void onSwing(class_1268 hand, CallbackInfo ci) {
        // Mixin merges this method into class_1309, so at runtime this is the swinging entity; the
        // cast through Object lets it compile.
        class_1309 entity = (class_1309) (Object) this;
        // The hand argument is not read, so the stack always comes from method_6047, whichever
        // hand swung.
        class_1799 stack = entity.method_6047();
        if (stack.method_7909() instanceof ZeroHealthSwordItem sword) {
            sword.onEntitySwing(stack, entity);
        }
    }
}
