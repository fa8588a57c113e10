// Stand-in for Minecraft 1.20.1: Items, the vanilla items the mod names, and the few more its jobs reach by id.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8054 = register("gunpowder", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8107 = register("arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8153 = register("feather", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    /**
     * Armor pieces are plain items here with a stack size of 1, while Minecraft makes them armor
     * items with protection and durability.
     */
    public static final class_1792 field_8267 = register("leather_helmet", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(new class_1792.class_1793().method_7889(1)));
    /**
     * Only hunger and saturation are set here, while Minecraft's golden apples also give
     * regeneration and absorption, and the enchanted one more effects, epic rarity and eating when
     * full.
     */
    public static final class_1792 field_8367 = register("enchanted_golden_apple", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(1.2F).method_19242())));
    public static final class_1792 field_8370 = register("leather_boots", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8371 = register("iron_sword", new class_1829(class_1834.field_8923, 3, -2.4F, new class_1792.class_1793()));
    public static final class_1792 field_8397 = register("gold_nugget", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8407 = register("paper", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8416 = register("golden_leggings", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8463 = register("golden_apple", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(1.2F).method_19242())));
    public static final class_1792 field_8470 = register("zombie_head", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()));
    /**
     * Blocks such as this, dirt, the jack o'lantern and netherite block are plain items here,
     * while Minecraft makes them block items.
     */
    public static final class_1792 field_8494 = register("gold_block", new class_1792(new class_1792.class_1793()));
    /**
     * Minecraft's rotten flesh and poisonous potato also carry a chance of hunger or poison, while
     * these foods have none.
     */
    public static final class_1792 field_8511 = register("rotten_flesh", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.1F).method_19242())));
    /**
     * A plain item here, while Minecraft's trident item has 250 durability and is thrown.
     */
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8570 = register("leather_leggings", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8577 = register("leather_chestplate", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8606 = register("bone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8634 = register("ender_pearl", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8635 = register("poisonous_potato", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.3F).method_19242())));
    public static final class_1792 field_8678 = register("golden_chestplate", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8693 = register("jack_o_lantern", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8753 = register("golden_boots", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8777 = register("slime_ball", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8825 = register("golden_axe", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8831 = register("dirt", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8862 = register("golden_helmet", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8873 = register("chainmail_chestplate", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_22018 = register("netherite_block", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_22022 = register("netherite_sword", new class_1829(class_1834.field_22033, 3, -2.4F, new class_1792.class_1793()));
    public static final class_1792 field_22025 = register("netherite_axe", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_22027 = register("netherite_helmet", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_22028 = register("netherite_chestplate", new class_1792(new class_1792.class_1793().method_7889(1)));

    static {
        // reached by id only: Midas turns these to gold, and a stick is the plain weapon
        register("diamond_sword", new class_1829(class_1834.field_8930, 3, -2.4F, new class_1792.class_1793()));
        register("golden_sword", new class_1829(class_1834.field_8929, 3, -2.4F, new class_1792.class_1793()));
        register("iron_ingot", new class_1792(new class_1792.class_1793()));
        register("stick", new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), item);
    }
}
