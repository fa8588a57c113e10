// Stand-in for Minecraft 1.20.1: TrackedData, the key of one tracked value.
package net.minecraft;

public class class_2940<T> {
    final int id;

    class_2940(int id) { this.id = id; }
}
