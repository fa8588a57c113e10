// Stand-in for Minecraft 1.20.1: StatusEffectInstance, an effect with its duration and amplifier.
package net.minecraft;

public class class_1293 {
    private final class_1291 type;
    private int duration;
    private final int amplifier;

    public class_1293(class_1291 type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(type, duration, amplifier);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this(type, duration, amplifier);
    }

    public class_1291 method_5579() { return type; }

    public int method_5584() { return duration; }

    public int method_5578() { return amplifier; }

    // update: counts one tick down; false once it has run out
    boolean method_5585() { return --duration > 0; }

    @Override
    public String toString() { return type + " x" + (amplifier + 1) + " " + duration + "t"; }
}
