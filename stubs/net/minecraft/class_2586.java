// Stand-in for Minecraft 1.20.1: BlockEntity, the data a block keeps at its position.
package net.minecraft;

public abstract class class_2586 {
    protected final class_2338 pos;
    protected final class_2680 state;

    protected class_2586(class_2338 pos, class_2680 state) {
        this.pos = pos;
        this.state = state;
    }
}
