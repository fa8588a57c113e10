// Stand-in for Minecraft 1.20.1: Nameable.
package net.minecraft;

public interface class_1275 {
    class_2561 method_5477();
}
