// Stand-in for Minecraft 1.20.1: PlayerEntityModel.
package net.minecraft;

public class class_591<T extends class_1309> extends class_583<T> {
    /**
     * Root and arm width are ignored here; the game builds the model's parts from them.
     */
    public class_591(class_630 root, boolean thinArms) {
    }
}
