// Stand-in for Minecraft 1.20.1: BossBar.
package net.minecraft;

public abstract class class_1259 {
    private class_2561 name;
    private boolean darkenSky;
    private boolean thickenFog;

    /**
     * Color and style are dropped here, while Minecraft's boss bar stores both.
     */
    protected class_1259(class_2561 name, class_1260 color, class_1261 style) { this.name = name; }

    public void method_5413(class_2561 name) { this.name = name; }

    // getName
    public class_2561 method_5414() { return name; }

    public class_1259 method_5406(boolean darkenSky) {
        this.darkenSky = darkenSky;
        return this;
    }

    public class_1259 method_5411(boolean thickenFog) {
        this.thickenFog = thickenFog;
        return this;
    }

    public enum class_1260 {
        field_5783 // PURPLE
    }

    public enum class_1261 {
        field_5790 // NOTCHED_20
    }
}
