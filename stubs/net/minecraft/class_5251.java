// Stand-in for Minecraft 1.20.1: TextColor, an RGB colour of a style.
package net.minecraft;

public class class_5251 {
    private final int rgb;

    private class_5251(int rgb) { this.rgb = rgb; }

    public static class_5251 method_27717(int rgb) { return new class_5251(rgb); }

    @Override
    public String toString() { return String.format("#%06X", rgb); }
}
