// Stand-in for Minecraft 1.20.1: SoundEvent, named by its id.
package net.minecraft;

public class class_3414 {
    final class_2960 id;

    public class_3414(class_2960 id) { this.id = id; }
}
