// Stand-in for Mixin: what an injected handler gets about the call it is in.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
    public CallbackInfo(String id, boolean cancellable) {
    }
}
