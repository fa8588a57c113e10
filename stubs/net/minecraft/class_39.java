// Stand-in for Minecraft 1.20.1: LootTables.
package net.minecraft;

public class class_39 {
    public static final class_2960 field_274 = new class_2960("minecraft", "chests/end_city_treasure");
}
