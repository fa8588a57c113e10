// Stand-in for Minecraft 1.20.1: ParticleType, named by its id.
package net.minecraft;

public class class_2396<T extends class_2394> {
    final class_2960 id;

    public class_2396(class_2960 id) { this.id = id; }
}
