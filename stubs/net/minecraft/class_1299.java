// Stand-in for Minecraft 1.20.1: EntityType, with the vanilla types the mod names; create makes an instance of the type's own class.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1686> field_6045 = register("potion", class_1686::new, 0.25F, 0.25F);
    public static final class_1299<class_1548> field_6046 = register("creeper", class_1548::new, 0.6F, 1.7F);
    public static final class_1299<class_1473> field_6047 = register("snow_golem", class_1473::new, 0.7F, 1.9F);
    public static final class_1299<class_1590> field_6050 = register("zombified_piglin", class_1590::new, 0.6F, 1.95F);
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new, 0.6F, 1.95F);
    public static final class_1299<class_1493> field_6055 = register("wolf", class_1493::new, 0.6F, 0.85F);
    public static final class_1299<class_1634> field_6059 = register("vex", class_1634::new, 0.4F, 0.8F);
    public static final class_1299<class_1454> field_6062 = register("pufferfish", class_1454::new, 0.7F, 0.7F);
    public static final class_1299<class_1541> field_6063 = register("tnt", class_1541::new, 0.98F, 0.98F);
    public static final class_1299<class_1683> field_6064 = register("experience_bottle", class_1683::new, 0.25F, 0.25F);
    public static final class_1299<class_1581> field_6065 = register("illusioner", class_1581::new, 0.6F, 1.95F);
    public static final class_1299<class_1680> field_6068 = register("snowball", class_1680::new, 0.25F, 0.25F);
    public static final class_1299<class_1621> field_6069 = register("slime", class_1621::new, 2.04F, 2.04F);
    public static final class_1299<class_1576> field_6071 = register("husk", class_1576::new, 0.6F, 1.95F);
    public static final class_1299<class_1506> field_6075 = register("skeleton_horse", class_1506::new, 1.3965F, 1.6F);
    public static final class_1299<class_1639> field_6076 = register("wither_skeleton", class_1639::new, 0.7F, 2.4F);
    public static final class_1299<class_1646> field_6077 = register("villager", class_1646::new, 0.6F, 1.95F);
    public static final class_1299<class_1593> field_6078 = register("phantom", class_1593::new, 0.9F, 0.5F);
    public static final class_1299<class_1628> field_6079 = register("spider", class_1628::new, 1.4F, 0.9F);
    public static final class_1299<class_1684> field_6082 = register("ender_pearl", class_1684::new, 0.25F, 0.25F);
    public static final class_1299<class_1549> field_6084 = register("cave_spider", class_1549::new, 0.7F, 0.5F);
    public static final class_1299<class_1430> field_6085 = register("cow", class_1430::new, 0.9F, 1.4F);
    public static final class_1299<class_1550> field_6086 = register("elder_guardian", class_1550::new, 1.9975F, 1.9975F);
    public static final class_1299<class_1433> field_6087 = register("dolphin", class_1433::new, 0.9F, 0.6F);
    public static final class_1299<class_1564> field_6090 = register("evoker", class_1564::new, 0.6F, 1.95F);
    public static final class_1299<class_1560> field_6091 = register("enderman", class_1560::new, 0.6F, 2.9F);
    public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new, 0.9F, 0.9F);
    public static final class_1299<class_1570> field_6095 = register("giant", class_1570::new, 3.6F, 12F);
    public static final class_1299<class_1695> field_6096 = register("minecart", class_1695::new, 0.98F, 0.7F);
    public static final class_1299<class_1627> field_6098 = register("stray", class_1627::new, 0.6F, 1.99F);
    public static final class_1299<class_1545> field_6099 = register("blaze", class_1545::new, 0.6F, 1.8F);
    public static final class_1299<class_1589> field_6102 = register("magma_cube", class_1589::new, 2.04F, 2.04F);
    public static final class_1299<class_1453> field_6104 = register("parrot", class_1453::new, 0.5F, 0.9F);
    public static final class_1299<class_1604> field_6105 = register("pillager", class_1604::new, 0.6F, 1.95F);
    public static final class_1299<class_1571> field_6107 = register("ghast", class_1571::new, 4F, 4F);
    public static final class_1299<class_1420> field_6108 = register("bat", class_1420::new, 0.5F, 0.9F);
    public static final class_1299<class_1606> field_6109 = register("shulker", class_1606::new, 1F, 1F);
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new, 0F, 0F);
    public static final class_1299<class_1477> field_6114 = register("squid", class_1477::new, 0.8F, 0.8F);
    public static final class_1299<class_1472> field_6115 = register("sheep", class_1472::new, 0.9F, 1.3F);
    public static final class_1299<class_1632> field_6117 = register("vindicator", class_1632::new, 0.6F, 1.95F);
    public static final class_1299<class_1577> field_6118 = register("guardian", class_1577::new, 0.85F, 0.85F);
    public static final class_1299<class_1528> field_6119 = register("wither", class_1528::new, 0.9F, 3.5F);
    public static final class_1299<class_1690> field_6121 = register("boat", class_1690::new, 1.375F, 0.5625F);
    public static final class_1299<class_1667> field_6122 = register("arrow", class_1667::new, 0.5F, 0.5F);
    public static final class_1299<class_1551> field_6123 = register("drowned", class_1551::new, 0.6F, 1.95F);
    public static final class_1299<class_1673> field_6124 = register("llama_spit", class_1673::new, 0.25F, 0.25F);
    public static final class_1299<class_1614> field_6125 = register("silverfish", class_1614::new, 0.4F, 0.3F);
    public static final class_1299<class_1694> field_6126 = register("chest_minecart", class_1694::new, 0.98F, 0.7F);
    public static final class_1299<class_1685> field_6127 = register("trident", class_1685::new, 0.5F, 0.5F);
    public static final class_1299<class_1559> field_6128 = register("endermite", class_1559::new, 0.4F, 0.3F);
    public static final class_1299<class_1531> field_6131 = register("armor_stand", class_1531::new, 0.5F, 1.975F);
    public static final class_1299<class_1428> field_6132 = register("chicken", class_1428::new, 0.4F, 0.7F);
    public static final class_1299<class_1671> field_6133 = register("firework_rocket", class_1671::new, 0.25F, 0.25F);
    public static final class_1299<class_1584> field_6134 = register("ravager", class_1584::new, 1.95F, 2.2F);
    public static final class_1299<class_1613> field_6137 = register("skeleton", class_1613::new, 0.6F, 1.99F);
    public static final class_1299<class_1498> field_6139 = register("horse", class_1498::new, 1.3965F, 1.6F);
    public static final class_1299<class_1681> field_6144 = register("egg", class_1681::new, 0.25F, 0.25F);
    public static final class_1299<class_1640> field_6145 = register("witch", class_1640::new, 0.6F, 1.95F);
    public static final class_1299<class_1439> field_6147 = register("iron_golem", class_1439::new, 1.4F, 2.7F);
    public static final class_1299<class_4019> field_17943 = register("fox", class_4019::new, 0.6F, 0.7F);
    public static final class_1299<class_4466> field_20346 = register("bee", class_4466::new, 0.7F, 0.6F);
    public static final class_1299<class_4760> field_21973 = register("hoglin", class_4760::new, 1.3965F, 1.4F);
    public static final class_1299<class_4836> field_22281 = register("piglin", class_4836::new, 0.6F, 1.95F);
    public static final class_1299<class_4985> field_23214 = register("strider", class_4985::new, 0.9F, 1.7F);
    public static final class_1299<class_5136> field_23696 = register("zoglin", class_5136::new, 1.3965F, 1.4F);
    public static final class_1299<class_5762> field_28315 = register("axolotl", class_5762::new, 0.75F, 0.42F);
    public static final class_1299<class_6053> field_30052 = register("goat", class_6053::new, 0.9F, 1.3F);
    public static final class_1299<class_6335> field_33456 = register("marker", class_6335::new, 0F, 0F);
    public static final class_1299<class_7260> field_38095 = register("warden", class_7260::new, 0.9F, 2.9F);
    public static final class_1299<class_1542> field_6052 = register("item", class_1542::new, 0.25F, 0.25F); // ITEM
    public static final class_1299<class_1540> field_6089 = register("falling_block", class_1540::new, 0.98F, 0.98F); // FALLING_BLOCK
    public static final class_1299<class_1687> field_6130 = register("wither_skull", class_1687::new, 0.3125F, 0.3125F); // WITHER_SKULL
    public static final class_1299<class_1701> field_6053 = register("tnt_minecart", class_1701::new, 0.98F, 0.7F); // TNT_MINECART
    public static final class_1299<class_1657> field_6097 = register("player", null, 0.6F, 1.8F); // PLAYER
    private final class_4049<T> factory;
    final float width;
    final float height;

    /**
     * Only the factory and size are kept; Minecraft's entity type also holds spawn group, saving,
     * summoning and fire-immunity settings, which have no counterpart here.
     */
    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.width = dimensions.field_18067;
        this.height = dimensions.field_18068;
    }

    /**
     * Only a missing factory gives null here; Minecraft also returns null when the type's required
     * features are not enabled in the world.
     */
    public T method_5883(class_1937 world) { return factory == null ? null : factory.method_18596(this, world); }

    // getTranslationKey
    public String method_5882() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_4049<T> factory, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", id), new class_1299<>(factory, class_4048.method_18385(width, height)));
    }

    public interface class_4049<T extends class_1297> {
        T method_18596(class_1299<T> type, class_1937 world);
    }
}
