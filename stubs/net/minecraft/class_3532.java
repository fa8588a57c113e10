// Stand-in for Minecraft 1.20.1: MathHelper.
package net.minecraft;

public class class_3532 {
    public static int method_15357(double value) { return (int) Math.floor(value); }
}
