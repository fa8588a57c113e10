// Stand-in for Minecraft 1.20.1: LootableContainerBlockEntity, a container that keeps the loot table it will roll.
package net.minecraft;

public abstract class class_2621 extends class_2624 {
    public class_2960 lootTable;
    public long lootTableSeed;

    protected class_2621(class_2338 pos, class_2680 state, int size) { super(pos, state, size); }

    public void method_11285(class_2960 id, long seed) {
        this.lootTable = id;
        this.lootTableSeed = seed;
    }
}
