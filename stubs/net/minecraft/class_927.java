// Stand-in for Minecraft 1.20.1: MobEntityRenderer.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> {
    protected final M model;

    /**
     * The game keeps shadowRadius as the shadow size; this stub drops it.
     */
    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }
}
