// Stand-in for Minecraft 1.20.1: HeightLimitView.
package net.minecraft;

public interface class_5539 {
    int method_31600();

    int method_31607();
}
