// Stand-in for Mixin: the callback of a method that returns a value.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * No setReturnValue here, unlike Mixin's, where setting a value cancels the method.
 */
public class CallbackInfoReturnable<R> extends CallbackInfo {
    public CallbackInfoReturnable(String id, boolean cancellable) { super(id, cancellable); }
}
