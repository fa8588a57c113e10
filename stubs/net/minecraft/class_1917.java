// Stand-in for Minecraft 1.20.1: MobSpawnerLogic; it keeps the entity type it spawns (spawning is not run).
package net.minecraft;

public class class_1917 {
    public class_1299<?> entityType;

    public void method_8274(class_1299<?> type, class_1937 world, class_5819 random, class_2338 pos) {
        this.entityType = type;
    }
}
