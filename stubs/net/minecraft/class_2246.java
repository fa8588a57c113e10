// Stand-in for Minecraft 1.20.1: Blocks, the vanilla blocks the mod names, with their ids and hardness.
package net.minecraft;

/**
 * Registers each listed block under its minecraft id with one value for both hardness and blast
 * resistance; in Minecraft many of these resist blasts far more than their hardness, so an
 * explosion here can break blocks the game keeps.
 */
public class class_2246 {
    public static final class_2248 field_9986 = register("red_nether_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(2F, 2F)));
    /**
     * Bedrock resists blasts with -1 here; its resistance in Minecraft is 3600000.
     */
    public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9629(-1F, -1F)));
    public static final class_2248 field_10002 = register("redstone_block", new class_2248(class_4970.class_2251.method_9637().method_9629(5F, 5F)));
    public static final class_2248 field_10027 = register("end_portal", new class_2248(class_4970.class_2251.method_9637().method_9629(-1F, -1F).method_9634()));
    public static final class_2248 field_10029 = register("cactus", new class_2248(class_4970.class_2251.method_9637().method_9629(0.4F, 0.4F)));
    public static final class_2248 field_10030 = register("slime_block", new class_2248(class_4970.class_2251.method_9637().method_9629(0F, 0F)));
    public static final class_2248 field_10033 = register("glass", new class_2248(class_4970.class_2251.method_9637().method_9629(0.3F, 0.3F)));
    public static final class_2248 field_10034 = register("chest", new class_2248(class_4970.class_2251.method_9637().method_9629(2.5F, 2.5F)) {
        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(pos, state); }
    });
    public static final class_2248 field_10036 = register("fire", new class_2248(class_4970.class_2251.method_9637().method_9629(0F, 0F).replaceable()));
    public static final class_2248 field_10081 = register("dragon_egg", new class_2248(class_4970.class_2251.method_9637().method_9629(3F, 3F)));
    public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10102 = register("sand", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10114 = register("soul_sand", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9629(0F, 0F).air()));
    public static final class_2248 field_10164 = register("lava", new class_2248(class_4970.class_2251.method_9637().method_9629(100F, 100F).replaceable()));
    public static final class_2248 field_10174 = register("sea_lantern", new class_2248(class_4970.class_2251.method_9637().method_9629(0.3F, 0.3F)));
    /**
     * Diamond, emerald and redstone blocks resist with 5 here, 6 in Minecraft.
     */
    public static final class_2248 field_10201 = register("diamond_block", new class_2248(class_4970.class_2251.method_9637().method_9629(5F, 5F)));
    public static final class_2248 field_10205 = register("gold_block", new class_2248(class_4970.class_2251.method_9637().method_9629(3F, 3F)));
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637().method_9629(0.6F, 0.6F)));
    public static final class_2248 field_10225 = register("packed_ice", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10234 = register("emerald_block", new class_2248(class_4970.class_2251.method_9637().method_9629(5F, 5F)));
    public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.method_9637().method_9629(0.6F, 0.6F)));
    public static final class_2248 field_10258 = register("sponge", new class_2248(class_4970.class_2251.method_9637().method_9629(0.6F, 0.6F)));
    public static final class_2248 field_10260 = register("spawner", new class_2248(class_4970.class_2251.method_9637().method_9629(5F, 5F)) {
        @Override
        public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2636(pos, state); }
    });
    public static final class_2248 field_10261 = register("pumpkin", new class_2248(class_4970.class_2251.method_9637().method_9629(1F, 1F)));
    public static final class_2248 field_10266 = register("nether_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(2F, 2F)));
    public static final class_2248 field_10287 = register("red_concrete_powder", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10295 = register("ice", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10316 = register("nether_portal", new class_2248(class_4970.class_2251.method_9637().method_9629(-1F, -1F).method_9634()));
    public static final class_2248 field_10327 = register("beacon", new class_2248(class_4970.class_2251.method_9637().method_9629(3F, 3F)));
    /**
     * Stone resists with 1.5 here, 6 in Minecraft.
     */
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 1.5F)));
    public static final class_2248 field_10343 = register("cobweb", new class_2248(class_4970.class_2251.method_9637().method_9629(4F, 4F).method_9634()));
    public static final class_2248 field_10359 = register("hay_block", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_10375 = register("tnt", new class_2248(class_4970.class_2251.method_9637().method_9629(0F, 0F)));
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_9629(100F, 100F).replaceable()));
    public static final class_2248 field_10384 = register("blue_ice", new class_2248(class_4970.class_2251.method_9637().method_9629(2.8F, 2.8F)));
    public static final class_2248 field_10414 = register("damaged_anvil", new class_2248(class_4970.class_2251.method_9637().method_9629(5F, 5F)));
    public static final class_2248 field_10455 = register("end_rod", new class_2248(class_4970.class_2251.method_9637().method_9629(0F, 0F)));
    /**
     * End stone resists with 3 here, 9 in Minecraft.
     */
    public static final class_2248 field_10471 = register("end_stone", new class_2248(class_4970.class_2251.method_9637().method_9629(3F, 3F)));
    public static final class_2248 field_10503 = register("oak_leaves", new class_2248(class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F)));
    public static final class_2248 field_10515 = register("netherrack", new class_2248(class_4970.class_2251.method_9637().method_9629(0.4F, 0.4F)));
    /**
     * Anvils resist with 5 here, 1200 in Minecraft.
     */
    public static final class_2248 field_10535 = register("anvil", new class_2248(class_4970.class_2251.method_9637().method_9629(5F, 5F)));
    public static final class_2248 field_10538 = register("magenta_glazed_terracotta", new class_2248(class_4970.class_2251.method_9637().method_9629(1.4F, 1.4F)));
    /**
     * Obsidian resists with 50 here, 1200 in Minecraft, so the explosion test (50 + 0.3) * 0.3 =
     * 15.09 < power * 1.3 lets any power above about 11.6 break it.
     */
    public static final class_2248 field_10540 = register("obsidian", new class_2248(class_4970.class_2251.method_9637().method_9629(50F, 50F)));
    public static final class_2248 field_10545 = register("melon", new class_2248(class_4970.class_2251.method_9637().method_9629(1F, 1F)));
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_16541 = register("lantern", new class_2248(class_4970.class_2251.method_9637().method_9629(3.5F, 3.5F)));
    public static final class_2248 field_21211 = register("honey_block", new class_2248(class_4970.class_2251.method_9637().method_9629(0F, 0F)));
    public static final class_2248 field_22090 = register("soul_soil", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    public static final class_2248 field_22110 = register("soul_lantern", new class_2248(class_4970.class_2251.method_9637().method_9629(3.5F, 3.5F)));
    public static final class_2248 field_22422 = register("target", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F)));
    /**
     * Crying obsidian resists with 50 here, 1200 in Minecraft.
     */
    public static final class_2248 field_22423 = register("crying_obsidian", new class_2248(class_4970.class_2251.method_9637().method_9629(50F, 50F)));
    public static final class_2248 field_23261 = register("lodestone", new class_2248(class_4970.class_2251.method_9637().method_9629(3.5F, 3.5F)));
    public static final class_2248 field_23863 = register("polished_blackstone_pressure_plate", new class_2248(class_4970.class_2251.method_9637().method_9629(0.5F, 0.5F).method_9634()));
    public static final class_2248 field_23866 = register("chiseled_nether_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(2F, 2F)));
    public static final class_2248 field_23867 = register("cracked_nether_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(2F, 2F)));
    /**
     * Polished blackstone bricks resist with 1.5 here, 6 in Minecraft.
     */
    public static final class_2248 field_23874 = register("polished_blackstone_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 1.5F)));
    public static final class_2248 field_23875 = register("cracked_polished_blackstone_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 1.5F)));
    public static final class_2248 field_23876 = register("chiseled_polished_blackstone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 1.5F)));
    public static final class_2248 field_27115 = register("tinted_glass", new class_2248(class_4970.class_2251.method_9637().method_9629(0.3F, 0.3F)));
    public static final class_2248 field_27879 = register("powder_snow", new class_2248(class_4970.class_2251.method_9637().method_9629(0.25F, 0.25F).method_9634()));
    public static final class_2248 field_28048 = register("pointed_dripstone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5F, 1.5F)));
    /**
     * Deepslate bricks resist with 3.5 here, 6 in Minecraft.
     */
    public static final class_2248 field_28900 = register("deepslate_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(3.5F, 3.5F)));
    public static final class_2248 field_28904 = register("chiseled_deepslate", new class_2248(class_4970.class_2251.method_9637().method_9629(3.5F, 3.5F)));
    public static final class_2248 field_29222 = register("cracked_deepslate_bricks", new class_2248(class_4970.class_2251.method_9637().method_9629(3.5F, 3.5F)));
    public static final class_2248 field_37568 = register("sculk", new class_2248(class_4970.class_2251.method_9637().method_9629(0.2F, 0.2F)));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), block);
    }
}
