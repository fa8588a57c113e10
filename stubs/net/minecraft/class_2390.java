// Stand-in for Minecraft 1.20.1: DustParticleEffect, a coloured dust.
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
    private final Vector3f color;
    private final float scale;

    public class_2390(Vector3f color, float scale) {
        this.color = color;
        // Unlike Minecraft, scale is not clamped.
        this.scale = scale;
    }

    @Override
    public class_2396<?> method_10295() { return class_2398.DUST; }
}
