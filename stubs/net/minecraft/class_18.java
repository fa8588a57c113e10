// Stand-in for Minecraft 1.20.1: PersistentState, data a world keeps.
package net.minecraft;

public abstract class class_18 {
    private boolean dirty;

    public abstract class_2487 method_75(class_2487 nbt);

    public void method_80() { this.dirty = true; }

    // isDirty
    public boolean method_79() { return dirty; }
}
