// Stand-in for Minecraft 1.20.1: HitResult, where a ray or a projectile hit.
package net.minecraft;

public abstract class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) { this.pos = pos; }

    public abstract class_240 method_17783();

    // getPos
    public class_243 method_17784() { return pos; }

    public enum class_240 {
        field_1333, // MISS
        field_1332, // BLOCK
        field_1331  // ENTITY
    }
}
