// Stand-in for Minecraft 1.20.1: EntityModelLayer.
package net.minecraft;

public class class_5601 {
    /**
     * Id and name are not kept here, unlike the game's layer, which compares by them.
     */
    public class_5601(class_2960 id, String name) {
    }
}
