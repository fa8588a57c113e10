/*
 * Defines a melee item whose world-changing callbacks act only when level.method_8608() is false.
 * method_7888 runs for a stack and does three things: it may send a status line, it may rewrite
 * one random block near the holder on even method_8510 values, and it grows or appends one entry
 * in the stack's "Enchantments" list, drawing from the static cachedEnchantments list that every
 * stack shares. method_7873 draws one roll from 1 to 200 per hit, sends that case's title to a
 * class_1657 attacker, and runs the matching effect at the target. method_7836 branches on
 * method_5715: one path fires projectiles, skulls and class_1541 entities from the player, the
 * other acts on every living entity within 30 blocks, and both call method_7906 with 100.
 */
package com.example.examplemod.item;

import com.example.examplemod.CheatModFabric;
import com.example.examplemod.entity.UniversalProjectileEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1420;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1433;
import net.minecraft.class_1439;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1454;
import net.minecraft.class_1472;
import net.minecraft.class_1473;
import net.minecraft.class_1477;
import net.minecraft.class_1493;
import net.minecraft.class_1498;
import net.minecraft.class_1506;
import net.minecraft.class_1528;
import net.minecraft.class_1531;
import net.minecraft.class_1538;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1542;
import net.minecraft.class_1545;
import net.minecraft.class_1548;
import net.minecraft.class_1549;
import net.minecraft.class_1550;
import net.minecraft.class_1551;
import net.minecraft.class_1559;
import net.minecraft.class_1560;
import net.minecraft.class_1564;
import net.minecraft.class_1570;
import net.minecraft.class_1571;
import net.minecraft.class_1576;
import net.minecraft.class_1577;
import net.minecraft.class_1581;
import net.minecraft.class_1584;
import net.minecraft.class_1589;
import net.minecraft.class_1590;
import net.minecraft.class_1593;
import net.minecraft.class_1604;
import net.minecraft.class_1606;
import net.minecraft.class_1613;
import net.minecraft.class_1614;
import net.minecraft.class_1621;
import net.minecraft.class_1627;
import net.minecraft.class_1628;
import net.minecraft.class_1632;
import net.minecraft.class_1634;
import net.minecraft.class_1639;
import net.minecraft.class_1640;
import net.minecraft.class_1642;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1671;
import net.minecraft.class_1673;
import net.minecraft.class_1680;
import net.minecraft.class_1681;
import net.minecraft.class_1683;
import net.minecraft.class_1684;
import net.minecraft.class_1685;
import net.minecraft.class_1686;
import net.minecraft.class_1687;
import net.minecraft.class_1690;
import net.minecraft.class_1694;
import net.minecraft.class_1695;
import net.minecraft.class_1701;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4019;
import net.minecraft.class_4466;
import net.minecraft.class_4760;
import net.minecraft.class_4836;
import net.minecraft.class_4985;
import net.minecraft.class_5136;
import net.minecraft.class_5762;
import net.minecraft.class_6053;
import net.minecraft.class_7260;
import net.minecraft.class_7923;

/**
 * Extends class_1829 and adds no instance fields. Each callback that changes blocks, entities or
 * the stack skips that work when level.method_8608() is true, so all such work happens on the
 * server side. The name and tooltip callbacks run on both sides.
 */
public class ChaosSwordItem extends class_1829 {

    /**
     * The settings chain applies CheatModFabric.UNBREAKABLE through Fabric's customDamage hook and
     * then calls method_24359(). A new settings object is built per instance, so every
     * ChaosSwordItem gets the same configuration.
     */
    public ChaosSwordItem() {
        super(class_1834.field_22033, 3, -2.4F, new FabricItemSettings().customDamage(CheatModFabric.UNBREAKABLE).method_24359()); // Fireproof, unbreakable
    }

    /**
     * Builds the display name from three literal pieces appended in order with method_10852. The
     * prefix and suffix are both styled with class_124.field_1064, and the middle piece carries
     * field_1079 and field_1067. The stack argument is never read, so every stack shows the same
     * name.
     */
    @Override
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43470("§k|||§r ").method_27692(class_124.field_1064)
                .method_10852(class_2561.method_43470("The Anomaly").method_27695(class_124.field_1079, class_124.field_1067))
                .method_10852(class_2561.method_43470(" §k|||§r").method_27692(class_124.field_1064));
    }

    /**
     * Adds six fixed lines before delegating: a flavor line, one spacer made of a single space,
     * and four ability lines, each with its own class_124 style. The superclass is called last, so
     * anything it appends lands below these lines. Nothing reads the stack, level or flag, so the
     * text stays the same however far the stack's enchantment entries have grown.
     */
    @Override
    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43470("It whispers to you in a language you shouldn't understand...")
                .method_27695(class_124.field_1056, class_124.field_1063));
        tooltip.add(class_2561.method_43470(" "));

        tooltip.add(class_2561.method_43470("Melee: Rolls a reality-shattering curse on impact.")
                .method_27692(class_124.field_1061));

        tooltip.add(class_2561.method_43470("Right-Click: Event Horizon (Black Hole).")
                .method_27692(class_124.field_1064));

        tooltip.add(class_2561.method_43470("Sneak + Right-Click: Devastation (Wither Shotgun).")
                .method_27692(class_124.field_1065));

        tooltip.add(class_2561.method_43470("Passive: Enchantments endlessly evolve.")
                .method_27692(class_124.field_1075));

        super.method_7851(stack, level, tooltip, flag);
    }


    public boolean isDamageableItem(class_1799 stack) { return false; }

    /**
     * Answers true for every stack, whatever its tag holds.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    // --- CACHED ENCHANTMENTS LIST ---
    private static List<class_1887> cachedEnchantments = null;

    /**
     * Everything except the closing super call is gated on level.method_8608() being false. The
     * body runs three independent steps per call: two chance-based status messages, a block
     * rewrite near the holder, and one enchantment growth step. The first two steps need
     * isSelected. The third runs for the stack in any slot; it edits the stack's compound in place
     * and hands it back with method_7980.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int itemSlot, boolean isSelected) {
        // When this is true, nothing in the block changes. The super call after the block still
        // runs, so the superclass behavior is kept on both sides.
        if (!level.method_8608()) {
            // 1. RANDOM EFFECTS (Breaking stuff if held)
            if (isSelected && level.field_9229.method_43048(100) == 0 && entity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43470("§8§oIt is getting closer..."), true);
            }


            // Makes a second, independent draw with the same test and the same text. On one call,
            // neither, one or both messages can therefore be sent.
            if (isSelected && level.field_9229.method_43048(100) == 0 && entity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43470("§8§oIt is getting closer..."), true);
            }


            // Runs only when method_8510() is even. The offsets are method_43048(15) - 7 on x and
            // z and method_43048(5) - 2 on y. Draws of 14, 0 and 3 give (+7, -2, -4); draws of 7,
            // 2 and 7 give the holder's own block. Only one position is sampled per call.
            if (isSelected && level.method_8510() % 2 == 0) {
                class_2338 randomPos = entity.method_24515().method_10069(
                        level.field_9229.method_43048(15) - 7,
                        level.field_9229.method_43048(5) - 2,
                        level.field_9229.method_43048(15) - 7
                );
                // The state is read once, and the chain below tests it against fixed class_2246
                // blocks. The first match decides the replacement. A state that matches none of
                // the tests is left untouched.
                class_2680 state = level.method_8320(randomPos);
                // Two source blocks, field_10219 and field_10566, both become field_10515;
                // field_10340 becomes field_10092, and field_10382 becomes field_10540. Each
                // replacement uses method_9564(), the default state of the new block, so no
                // property of the old state carries over.
                if (state.method_27852(class_2246.field_10219) || state.method_27852(class_2246.field_10566)) {
                    level.method_8501(randomPos, class_2246.field_10515.method_9564());
                } else if (state.method_27852(class_2246.field_10340)) {
                    level.method_8501(randomPos, class_2246.field_10092.method_9564());
                } else if (state.method_27852(class_2246.field_10382)) {
                    level.method_8501(randomPos, class_2246.field_10540.method_9564());
                }
            }

            // 2. ENCHANTMENT EVOLUTION (every tick)

            // A. REBUILD LIST ONLY if the registry size changed
            Collection<class_1887> registryValues = class_7923.field_41176.method_10220().toList();
            // cachedEnchantments is static, so it is shared by every ChaosSwordItem stack in the
            // process, and it starts as null. The registry is streamed into registryValues on
            // every call, but the ArrayList copy is rebuilt only when the cache is null or the two
            // counts differ. Only the count is compared, not the contents. The copy gives indexed
            // access for the random pick below.
            if (cachedEnchantments == null || cachedEnchantments.size() != registryValues.size()) {
                cachedEnchantments = new ArrayList<>(registryValues);
            }

            // B. APPLY RANDOM EVOLUTION
            if (!cachedEnchantments.isEmpty()) {
                // The compound from method_7948 is edited in place. The list read under
                // "Enchantments" with element type 10 is scanned, possibly appended to, and stored
                // back under the same key at the end of this block. The list object fetched here
                // is therefore what ends up on the stack.
                class_2487 tag = stack.method_7948();
                class_2499 enchantmentsList = tag.method_10554("Enchantments", 10);

                // Exactly one entry is picked per call, by a random index into the cached list. It
                // is then turned into its registry id string, and that string is what both the
                // comparison and any new entry below use.
                class_1887 randomEnchant = cachedEnchantments.get(level.field_9229.method_43048(cachedEnchantments.size()));
                String enchId = class_7923.field_41176.method_10221(randomEnchant).toString();

                boolean found = false;
                // Scans for the first entry whose "id" string equals enchId and stops there with
                // break. If the list holds two entries with the same id, only the first one ever
                // grows.
                for (int j = 0; j < enchantmentsList.size(); j++) {
                    class_2487 enchTag = enchantmentsList.method_10602(j);
                    if (enchTag.method_10558("id").equals(enchId)) {
                        int currentLvl = enchTag.method_10568("lvl");

                        // --- CAP FORTUNE & LOOTING ---
                        // If it's fortune or looting, cap it at 5. Otherwise, use the normal safety cap (30,000)
                        boolean isLootMode = enchId.contains("looting") || enchId.contains("fortune");
                        // The cap is chosen by substring match, so any id containing "looting" or
                        // "fortune" gets 5. Worked: a fortune entry at 4 with a draw of 2 becomes
                        // min(5, 4 + 2 + 1) = 5. Any other id at 29999 with a draw of 0 becomes
                        // min(30000, 30000) = 30000. Both caps fit in a short, whose maximum is
                        // 32767, so the cast cannot wrap.
                        int maxLevel = isLootMode ? 5 : 30000;

                        // An entry already at or above its cap stays as it is, but it still counts
                        // as found. The pick is used up and no second entry with that id is
                        // appended. A level above the cap, such as a looting 10 written elsewhere,
                        // is never lowered.
                        if (currentLvl < maxLevel) {
                            // Add a random amount (1 to 3)
                            enchTag.method_10575("lvl", (short)Math.min(maxLevel, currentLvl + level.field_9229.method_43048(3) + 1));
                        }
                        found = true;
                        break;
                    }
                }
                // An id that is not yet present starts at level 1, but only while fewer than 50
                // entries exist. With a full list, an unmatched pick changes nothing for this
                // call. The list is written back either way.
                if (!found && enchantmentsList.size() < 50) { // At most 50 enchantments
                    class_2487 newEnchant = new class_2487();
                    newEnchant.method_10582("id", enchId);
                    newEnchant.method_10575("lvl", (short)1);
                    enchantmentsList.add(newEnchant);
                }
                // Storing the list, then handing the compound back through method_7980, is what
                // makes the edit stick. This happens on every pass through this block, even when
                // nothing changed.
                tag.method_10566("Enchantments", enchantmentsList);
                stack.method_7980(tag);
            }
        }

        // Called unconditionally after the server-only work. The superclass therefore sees the
        // stack with this call's enchantment change already applied.
        super.method_7888(stack, level, entity, itemSlot, isSelected);
    }

    /**
     * Takes the level from the attacker, not from the target. The return value always comes from
     * super.method_7873, so no effect changes it. One roll per hit selects both the chat title and
     * the effect. The title goes only to a class_1657 attacker, so a non-player attacker still
     * triggers the effect, just without a message.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 level = attacker.method_37908();
        if (!level.method_8608()) {
            // This cast has no instanceof check in front of it. serverLevel is used later by cases
            // 25 and 39.
            class_3218 serverLevel = (class_3218) level;
            // method_43048(200) plus one is the single roll that both switches read. The cases
            // cover 1 through 200. A value outside that span would reach only the first switch's
            // default title and no effect at all.
            int roll = level.field_9229.method_43048(200) + 1;
            if (attacker instanceof class_1657 player) {

                // --- TEXT CASE ---
                String message;
                // Arrow-form switch in which every arm assigns message. default is written first
                // but still applies only to values that no case matches, so message is always
                // assigned before it is sent. The title is chat text only: the effect is chosen
                // separately by the second switch on the same roll, so editing a title here
                // changes nothing in the world.
                switch (roll) {
                    default -> message = "§fUNKNOWN ANOMALY";
                    case 1 -> message = "§1§lCASE 1: THE BEDROCK AQUARIUM";
                    case 2 -> message = "§8§lCASE 2: ANVIL RAIN";
                    case 3 -> message = "§f§lCASE 3: ALIEN ABDUCTION";
                    case 4 -> message = "§d§lCASE 4: QUANTUM ENTANGLEMENT";
                    case 5 -> message = "§c§lCASE 5: THE FLOOR IS LAVA";
                    case 6 -> message = "§0§lCASE 6: THE PARALYSIS DEMON";
                    case 7 -> message = "§a§lCASE 7: INVENTORY VOMIT";
                    case 8 -> message = "§7§lCASE 8: THE SPIDER NEST";
                    case 9 -> message = "§4§lCASE 9: NUCLEAR MINECART STACK";
                    case 10 -> message = "§6§lCASE 10: THE MIDAS TOUCH";
                    case 11 -> message = "§e§lCASE 11: EXPLOSIVE BUTTERFINGERS";
                    case 12 -> message = "§3§lCASE 12: NOODLE ARMS & GOLEM BEATDOWN";
                    case 13 -> message = "§8§lCASE 13: HEEEERE'S JOHNNY!";
                    case 14 -> message = "§d§lCASE 14: AERIAL RAVAGER ASSAULT";
                    case 15 -> message = "§7§lCASE 15: THE ANVIL CUBE";
                    case 16 -> message = "§b§lCASE 16: THE FAKE FLOOR";
                    case 17 -> message = "§f§lCASE 17: ORBITAL LAUNCH";
                    case 18 -> message = "§c§lCASE 18: NOTHING";
                    case 19 -> message = "§2§lCASE 19: THE HONEY TRAP";
                    case 20 -> message = "§4§lCASE 20: THE COMA WAKE-UP CALL";
                    case 21 -> message = "§7§lCASE 21: THE TRUMAN SHOW";
                    case 22 -> message = "§f§lCASE 22: ZEUS'S FLASHBANG";
                    case 23 -> message = "§7§lCASE 23: THE LAVA DISPLAY";
                    case 24 -> message = "§4§lCASE 24: 1 HP SILVERFISH SWARM";
                    case 25 -> message = "§e§lCASE 25: UNIVERSAL ONSLAUGHT";
                    case 26 -> message = "§f§lCASE 26: CREEPER CAVALRY";
                    case 27 -> message = "§c§lCASE 27: FAKE CORRUPTION";
                    case 28 -> message = "§8§lCASE 28: WARDEN'S SOUL SAND";
                    case 29 -> message = "§b§lCASE 29: SHULKER FIRING SQUAD";
                    case 30 -> message = "§f§lCASE 30: BLAZE INFERNO";
                    case 31 -> message = "§5§lCASE 31: 300-BLOCK VERTICAL DROP";
                    case 32 -> message = "§a§lCASE 32: THE ELDER's CURSE";
                    case 33 -> message = "§2§lCASE 33: CACTUS IRON MAIDEN";
                    case 34 -> message = "§c§lCASE 34: NETHERITE ZOMBIE DUEL";
                    case 35 -> message = "§4§lCASE 35: VAMPIRISM";
                    case 36 -> message = "§5§lCASE 36: THE NETHER PORTAL";
                    case 37 -> message = "§0§lCASE 37: WITHER'S AWAKENING";
                    case 38 -> message = "§d§lCASE 38: ENDERMAN SWARM";
                    case 39 -> message = "§c§lCASE 39: SPAWN TRAPPED";
                    case 40 -> message = "§0§lCASE 40: THE BACKROOMS";
                    case 41 -> message = "§f§lCASE 41: STUCK IN A WEB";
                    case 42 -> message = "§6§lCASE 42: THE SKY IS FALLING";
                    case 43 -> message = "§2§lCASE 43: ZOMBIE INFECTION";
                    case 44 -> message = "§b§lCASE 44: LIGHTNING CREEPER";
                    case 45 -> message = "§6§lCASE 45: INSTANT WITHERING";
                    case 46 -> message = "§b§lCASE 46: FLASH FREEZE";
                    case 47 -> message = "§5§lCASE 47: THE OBSIDIAN TOMB";
                    case 48 -> message = "§8§lCASE 48: THE PHANTOM BREAK";
                    case 49 -> message = "§a§l§nCASE 49: THE PACIFIST (HEALED TARGET!)";
                    case 50 -> message = "§4§l§nCASE 50: RUSSIAN ROULETTE (YOU BLEW YOURSELF UP!)";
                    case 51 -> message = "§c§lCASE 51: THE DOOMSDAY CAVALRY";
                    case 52 -> message = "§d§lCASE 52: THE RAINBOW GIANT";
                    case 53 -> message = "§f§lCASE 53: ARROW WITHER";
                    case 54 -> message = "§a§lCASE 54: THE PACIFIST WARDEN";
                    case 55 -> message = "§7§lCASE 55: AIR SUPERIORITY";
                    case 56 -> message = "§a§lCASE 56: BOUNCY CASTLE";
                    case 57 -> message = "§b§lCASE 57: FLYING SQUIDS";
                    case 58 -> message = "§8§lCASE 58: THE TOWER OF TERROR";
                    case 59 -> message = "§e§lCASE 59: TURBO SNAIL";
                    case 60 -> message = "§a§lCASE 60: INVISIBLE MINEFIELD";
                    case 61 -> message = "§6§lCASE 61: REVERSE COWBOY";
                    case 62 -> message = "§e§lCASE 62: PUFFERFISH NUCLEAR BOMBERS";
                    case 63 -> message = "§2§lCASE 63: TAX COLLECTOR";
                    case 64 -> message = "§9§lCASE 64: SONIC THE HEDGEHOG";
                    case 65 -> message = "§5§lCASE 65: SHULKER BULLET HELL";
                    case 66 -> message = "§c§lCASE 66: HELL HOUNDS";
                    case 67 -> message = "§8§lCASE 67: THE ABOMINATION";
                    case 68 -> message = "§0§lCASE 68: THE NIGHTMARE";
                    case 69 -> message = "§c§lCASE 69: EXPLOSIVE SHEEP";
                    case 70 -> message = "§7§lCASE 70: THE MIMIC";
                    case 71 -> message = "§4§lCASE 71: THE EXECUTIONER";
                    case 72 -> message = "§f§lCASE 72: IRON RAIN";
                    case 73 -> message = "§3§lCASE 73: GHOST SHIP";
                    case 74 -> message = "§d§lCASE 74: DISCO SHEEP PARTY";
                    case 75 -> message = "§5§lCASE 75: ENDERMITE SWARM";
                    case 76 -> message = "§3§lCASE 76: GUARDIAN KART";
                    case 77 -> message = "§e§lCASE 77: THE GOLDEN GOD";
                    case 78 -> message = "§e§lCASE 78: ANGRY BEES RIDING PARROTS";
                    case 79 -> message = "§f§lCASE 79: THE SNOW STORM";
                    case 80 -> message = "§c§lCASE 80: WALL OF FLESH";
                    case 81 -> message = "§7§lCASE 81: ZOMBIE ON AN ARROW";
                    case 82 -> message = "§b§lCASE 82: AQUATIC ASSAULT";
                    case 83 -> message = "§f§lCASE 83: SPIDER JOCKEY JOCKEY";
                    case 84 -> message = "§d§lCASE 84: DINNERBONE DRIFT";
                    case 85 -> message = "§a§lCASE 85: SLIME AVALANCHE";
                    case 86 -> message = "§c§lCASE 86: LAVA SHARKS";
                    case 87 -> message = "§6§lCASE 87: IMMORTAL FOXES";
                    case 88 -> message = "§7§lCASE 88: ICE AND FIRE";
                    case 89 -> message = "§b§lCASE 89: VEX BAT SWARM";
                    case 90 -> message = "§d§lCASE 90: AXOLOTL FIREBALL SQUADRON";
                    case 91 -> message = "§8§lCASE 91: INVISIBLE INFESTATION";
                    case 92 -> message = "§5§lCASE 92: AERIAL ALCHEMY";
                    case 93 -> message = "§e§lCASE 93: THE IMPOSTER";
                    case 94 -> message = "§a§lCASE 94: SKELETAL BOMBER";
                    case 95 -> message = "§0§lCASE 95: WITHER PIG";
                    case 96 -> message = "§8§lCASE 96: PILLAGER COW CAVALRY";
                    case 97 -> message = "§5§lCASE 97: THE TALL WARDEN";
                    case 98 -> message = "§3§lCASE 98: RAVAGING ILLUSION";
                    case 99 -> message = "§c§lCASE 99: THE TOTEM POLE OF DOOM";
                    case 100 -> message = "§4§l§k|||§r §4§lCASE 100: THE OMEGA SPAWN §4§l§k|||§r";
                    case 101 -> message = "§d§lCASE 101: Glass Tomb";
                    case 102 -> message = "§d§lCASE 102: Ice Tomb";
                    case 103 -> message = "§d§lCASE 103: Slime Tomb";
                    case 104 -> message = "§d§lCASE 104: Honey Tomb";
                    case 105 -> message = "§d§lCASE 105: Netherrack Tomb";
                    case 106 -> message = "§d§lCASE 106: End Stone Tomb";
                    case 107 -> message = "§d§lCASE 107: Leaves Tomb";
                    case 108 -> message = "§d§lCASE 108: Sponge Tomb";
                    case 109 -> message = "§d§lCASE 109: Cactus Tomb";
                    case 110 -> message = "§d§lCASE 110: Obsidian Tomb";
                    case 111 -> message = "§d§lCASE 111: Gravity Flip";
                    case 112 -> message = "§d§lCASE 112: Extreme Nausea";
                    case 113 -> message = "§d§lCASE 113: Tornado Launch";
                    case 114 -> message = "§d§lCASE 114: Snail Pace";
                    case 115 -> message = "§d§lCASE 115: Sonic Speed";
                    case 116 -> message = "§d§lCASE 116: Hyper Jump";
                    case 117 -> message = "§d§lCASE 117: Magnetic Drag";
                    case 118 -> message = "§d§lCASE 118: Repulsion Field";
                    case 119 -> message = "§d§lCASE 119: Dimension Squeeze";
                    case 120 -> message = "§d§lCASE 120: Fake Teleport";
                    case 121 -> message = "§d§lCASE 121: Shower of Diamonds";
                    case 122 -> message = "§d§lCASE 122: Shower of Dirt";
                    case 123 -> message = "§d§lCASE 123: Shower of Golden Apples";
                    case 124 -> message = "§d§lCASE 124: Shower of Rotten Flesh";
                    case 125 -> message = "§d§lCASE 125: Shower of Arrows";
                    case 126 -> message = "§d§lCASE 126: Shower of Bones";
                    case 127 -> message = "§d§lCASE 127: Shower of Ender Pearls";
                    case 128 -> message = "§d§lCASE 128: Shower of Feathers";
                    case 129 -> message = "§d§lCASE 129: Shower of Gunpowder";
                    case 130 -> message = "§d§lCASE 130: Shower of Slimeballs";
                    case 131 -> message = "§d§lCASE 131: Lava Floor";
                    case 132 -> message = "§d§lCASE 132: Water Floor";
                    case 133 -> message = "§d§lCASE 133: Magma Floor";
                    case 134 -> message = "§d§lCASE 134: Ice Floor";
                    case 135 -> message = "§d§lCASE 135: Soul Sand Floor";
                    case 136 -> message = "§d§lCASE 136: Web Floor";
                    case 137 -> message = "§d§lCASE 137: Fire Floor";
                    case 138 -> message = "§d§lCASE 138: Gravel Floor";
                    case 139 -> message = "§d§lCASE 139: Sand Floor";
                    case 140 -> message = "§d§lCASE 140: Slime Floor";
                    case 141 -> message = "§d§lCASE 141: Creeper Hiss";
                    case 142 -> message = "§d§lCASE 142: Ghast Scream";
                    case 143 -> message = "§d§lCASE 143: Wither Spawn";
                    case 144 -> message = "§d§lCASE 144: Lightning Strike";
                    case 145 -> message = "§d§lCASE 145: Enderman Roar";
                    case 146 -> message = "§d§lCASE 146: Warden Heartbeat";
                    case 147 -> message = "§d§lCASE 147: Warden Sonic Boom";
                    case 148 -> message = "§d§lCASE 148: Explosion";
                    case 149 -> message = "§d§lCASE 149: Anvil Fall";
                    case 150 -> message = "§d§lCASE 150: Glass Shatter";
                    case 151 -> message = "§d§lCASE 151: Creeper on Bat";
                    case 152 -> message = "§d§lCASE 152: Skeleton on Spider";
                    case 153 -> message = "§d§lCASE 153: Witch on Phantom";
                    case 154 -> message = "§d§lCASE 154: Slime on Slime";
                    case 155 -> message = "§d§lCASE 155: Zombie on Chicken";
                    case 156 -> message = "§d§lCASE 156: Piglin on Hoglin";
                    case 157 -> message = "§d§lCASE 157: Vindicator on Ravager";
                    case 158 -> message = "§d§lCASE 158: Ghast on Ghast";
                    case 159 -> message = "§d§lCASE 159: Snow Golem on Magma";
                    case 160 -> message = "§d§lCASE 160: Enderman on Silverfish";
                    case 161 -> message = "§d§lCASE 161: Anvil Rain";
                    case 162 -> message = "§d§lCASE 162: Sand Rain";
                    case 163 -> message = "§d§lCASE 163: Gravel Rain";
                    case 164 -> message = "§d§lCASE 164: Concrete Powder Rain";
                    case 165 -> message = "§d§lCASE 165: Pointed Dripstone Rain";
                    case 166 -> message = "§d§lCASE 166: Dragon Egg Rain";
                    case 167 -> message = "§d§lCASE 167: Hay Bale Rain";
                    case 168 -> message = "§d§lCASE 168: Melon Rain";
                    case 169 -> message = "§d§lCASE 169: Pumpkin Rain";
                    case 170 -> message = "§d§lCASE 170: Slime Block Rain";
                    case 171 -> message = "§d§lCASE 171: Regeneration Burst";
                    case 172 -> message = "§d§lCASE 172: Strength Surge";
                    case 173 -> message = "§d§lCASE 173: Resistance Wall";
                    case 174 -> message = "§d§lCASE 174: Fire Immunity";
                    case 175 -> message = "§d§lCASE 175: Water Breathing";
                    case 176 -> message = "§d§lCASE 176: Invisibility Cloak";
                    case 177 -> message = "§d§lCASE 177: Night Vision";
                    case 178 -> message = "§d§lCASE 178: Absorption Shield";
                    case 179 -> message = "§d§lCASE 179: Health Boost";
                    case 180 -> message = "§d§lCASE 180: Glowing Target";
                    case 181 -> message = "§d§lCASE 181: Lightning Storm";
                    case 182 -> message = "§d§lCASE 182: Firework Show";
                    case 183 -> message = "§d§lCASE 183: Snowball Barrage";
                    case 184 -> message = "§d§lCASE 184: Arrow Volley";
                    case 185 -> message = "§d§lCASE 185: Potion Splash";
                    case 186 -> message = "§d§lCASE 186: Egg Toss";
                    case 187 -> message = "§d§lCASE 187: Ender Pearl Drop";
                    case 188 -> message = "§d§lCASE 188: Experience Bottle Rain";
                    case 189 -> message = "§d§lCASE 189: Trident Strike";
                    case 190 -> message = "§d§lCASE 190: Llama Spit Spray";
                    case 191 -> message = "§d§lCASE 191: The Ground Swallows You";
                    case 192 -> message = "§d§lCASE 192: Random Teleport Scatter";
                    case 193 -> message = "§d§lCASE 193: Fake Death Screen";
                    case 194 -> message = "§d§lCASE 194: Inventory Scramble";
                    case 195 -> message = "§d§lCASE 195: Summon The Goats";
                    case 196 -> message = "§d§lCASE 196: Bedrock Roof";
                    case 197 -> message = "§d§lCASE 197: Temporary Blindness";
                    case 198 -> message = "§d§lCASE 198: Wither Sickness";
                    case 199 -> message = "§d§lCASE 199: Lightning Creeper Swap";
                    case 200 -> message = "§d§lCASE 200: Ultimate Nullification Try";
                }
                // method_43496 is tried first. If it throws anything, the same text goes to
                // method_7353 with false and the exception is discarded, so the title is delivered
                // by one path or the other.
                try {
                    player.method_43496(class_2561.method_43470(message));
                } catch (Throwable t) {
                    player.method_7353(class_2561.method_43470(message), false);
                }
            }
            // The target's block position, captured once before any effect runs. Most
            // block-placing cases use this captured value. Cases 15, 16 and 42 read
            // target.method_24515() again, so case 42 sees the position after its own method_5859
            // call.
            class_2338 pos = target.method_24515();
            // Colon-form switch with no default. Roll 18 has no case here, so it produces only its
            // title. Locals declared directly after a case label (stalker, p15, husk, nZombie,
            // lCreeper and others) share the scope of the whole switch body, so each such name
            // must be unique across all cases. Names declared inside braces, like the repeated
            // tag, do not clash. Every case ends in break.
            switch (roll) {
                case 1:
                    // Fills the 3 by 3 by 3 cube from pos, with x and z from -1 to 1 and y from 0
                    // to 2. The two cells at x = 0, z = 0 with y 0 or 1 get field_10382, and the
                    // other 25 get field_9987. Each method_8501 overwrites what was there,
                    // including the two cells the target occupies.
                    for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) level.method_8501(pos.method_10069(x, y, z), (x==0&&(y==0||y==1)&&z==0) ? class_2246.field_10382.method_9564() : class_2246.field_9987.method_9564());
                    break;
                case 2:
                    // Spawns 40 class_1540 entities built by method_40005 with field_10414.
                    // Offsets are method_43048(11) - 5 on x and z, and 20 plus method_43048(10) on
                    // y. Draws of 0, 9 and 10 give (-5, +29, +5).
                    for(int i=0; i<40; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(11)-5, 20+level.field_9229.method_43048(10), level.field_9229.method_43048(11)-5), class_2246.field_10414.method_9564()));
                    break;
                case 3:
                    // Creates one class_1571 and puts it 2 above the target. It gives the ghast a
                    // class_1293 of field_5902 with 400 and 5, spawns it, and only then calls
                    // target.method_5873 with it. The whole sequence sits inside a catch of
                    // Throwable with an empty handler, so any failure ends the case silently; the
                    // title has already been sent by then.
                    try { class_1571 ghast = class_1299.field_6107.method_5883(level); if(ghast != null) { ghast.method_5814(target.method_23317(), target.method_23318()+2, target.method_23321()); ghast.method_6092(new class_1293(class_1294.field_5902, 400, 5)); level.method_8649(ghast); target.method_5873(ghast, true); } } catch(Throwable e){} break;
                case 4:
                    // Makes twenty successive method_5859 calls. Each one is built from the
                    // target's coordinate getters at that moment, plus (draw - 0.5) times 20 on x
                    // and z and times 10 on y. A draw of 0.75 on x adds +5. Because the getters
                    // are read fresh each time, every call starts from wherever the previous call
                    // left the target.
                    for(int i=0; i<20; i++) target.method_5859(target.method_23317() + (level.field_9229.method_43058() - 0.5) * 20, target.method_23318() + (level.field_9229.method_43058() - 0.5) * 10, target.method_23321() + (level.field_9229.method_43058() - 0.5) * 20);
                    // Both setters receive method_43057() times 360, from two independent draws. A
                    // draw of 0.5 gives 180.
                    target.method_36456(level.field_9229.method_43057() * 360); target.method_36457(level.field_9229.method_43057() * 360); break;
                case 5:
                    // Places 49 field_10164 blocks in a 7 by 7 square, with x and z from -3 to 3,
                    // on the layer given by pos.method_10074().
                    for(int x=-3; x<=3; x++) for(int z=-3; z<=3; z++) level.method_8501(pos.method_10074().method_10069(x, 0, z), class_2246.field_10164.method_9564()); break;
                case 6:
                    // Three class_1293 effects go on the target before the entity is made:
                    // field_5919 with 600 and 1, field_5909 with 600 and 255, and field_5913 with
                    // 600 and 128.
                    target.method_6092(new class_1293(class_1294.field_5919, 600, 1)); target.method_6092(new class_1293(class_1294.field_5909, 600, 255)); target.method_6092(new class_1293(class_1294.field_5913, 600, 128));
                    class_1560 stalker = class_1299.field_6091.method_5883(level);
                    // Places the class_1560 at the target plus only the x and z parts of its look
                    // vector, so its y matches the target's. It sets method_36456 to the target's
                    // method_36454 plus 180, and method_36457 to the negated method_36455. The
                    // class_2487 is filled by method_5662, gets NoAI and Invulnerable set to true,
                    // and is passed to method_5651 before method_8649, so the entity enters the
                    // level with those keys applied. A null creation skips this block, but the
                    // sound below still plays.
                    if(stalker != null) { class_243 look = target.method_5720(); stalker.method_5814(target.method_23317() + look.field_1352, target.method_23318(), target.method_23321() + look.field_1350); stalker.method_36456(target.method_36454() + 180); stalker.method_36457(target.method_36455() * -1); class_2487 tag = new class_2487(); stalker.method_5662(tag); tag.method_10556("NoAI", true); tag.method_10556("Invulnerable", true); stalker.method_5651(tag); level.method_8649(stalker); }
                    level.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(), class_3417.field_14967, class_3419.field_15251, 3.0F, 0.5F); break;
                case 7:
                    // A class_1657 target gets method_7388 on its method_31548. Any other target
                    // first has its method_6047 stack passed to method_5775, and only then has its
                    // field_5808 slot set to field_8037. Swapping those two calls would pass the
                    // empty replacement instead of the original stack.
                    if (target instanceof class_1657 p) { p.method_31548().method_7388(); } else { target.method_5775(target.method_6047()); target.method_6122(class_1268.field_5808, class_1799.field_8037); } break;
                case 8:
                    // Places 100 field_10343 blocks in a 5 by 4 by 5 box from pos, with x and z
                    // from -2 to 2 and y from 0 to 3. Then it spawns up to 15 class_1549 one above
                    // the target, with x and z offsets of draw times 4 minus 2, each given the
                    // target through method_5980.
                    for(int x=-2; x<=2; x++) for(int y=0; y<=3; y++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, y, z), class_2246.field_10343.method_9564());
                    for(int i=0; i<15; i++) { class_1549 spider = class_1299.field_6084.method_5883(level); if(spider != null) { spider.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+1, target.method_23321()+level.field_9229.method_43058()*4-2); spider.method_5980(target); level.method_8649(spider); } } break;
                case 9:
                    // Spawns thirty class_1701 instances at the target's exact coordinates, inside
                    // a catch of Throwable with an empty handler. A failure partway through stops
                    // the loop and keeps the ones already spawned.
                    try { for(int i=0; i<30; i++) level.method_8649(new class_1701(level, target.method_23317(), target.method_23318(), target.method_23321())); } catch(Throwable e){} break;
                case 10:
                    // Calls method_6033(0) and method_5768() on the target, then places
                    // field_10205 at pos and at pos.method_10084(). The two blocks are placed
                    // whatever the first two calls did.
                    target.method_6033(0); target.method_5768(); level.method_8501(pos, class_2246.field_10205.method_9564()); level.method_8501(pos.method_10084(), class_2246.field_10205.method_9564()); break;
                case 11:
                    // Only a class_3222 target has its held stack passed to method_7328 with true
                    // and its main-hand slot emptied. method_8437 runs for every target, centered
                    // on the target's coordinates, with 2.0F and field_40888.
                    if (target instanceof class_3222 sp) { sp.method_7328(sp.method_6047(), true); sp.method_6122(class_1268.field_5808, class_1799.field_8037); }
                    level.method_8437(target, target.method_23317(), target.method_23318(), target.method_23321(), 2.0F, class_1937.class_7867.field_40888); break;
                case 12:
                    // Applies one class_1293 of field_5911 with 1200 and 255 to the target. Then
                    // it makes up to five class_1439 at the target's coordinates, each given the
                    // target through method_5980.
                    target.method_6092(new class_1293(class_1294.field_5911, 1200, 255)); for(int i=0; i<5; i++) { class_1439 golem = class_1299.field_6147.method_5883(level); if(golem != null) { golem.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); golem.method_5980(target); level.method_8649(golem); } } break;
                case 13:
                    // Makes up to 15 class_1632 spread by draw times 6 minus 3 on x and z around
                    // the target. Each gets the same custom name through method_5665 and the
                    // target through method_5980.
                    for(int i=0; i<15; i++) { class_1632 vindicator = class_1299.field_6117.method_5883(level); if(vindicator != null) { vindicator.method_5814(target.method_23317()+level.field_9229.method_43058()*6-3, target.method_23318(), target.method_23321()+level.field_9229.method_43058()*6-3); vindicator.method_5665(class_2561.method_43470("Johnny")); vindicator.method_5980(target); level.method_8649(vindicator); } } break;
                case 14:
                    // Runs five iterations, each creating one class_1593 and one class_1584. The
                    // pair is placed 15 above the target only when both creations succeed, so a
                    // single null drops that whole iteration. Both are spawned before
                    // ravager.method_5873 links them. Most of the pair cases below keep this
                    // spawn-then-link order.
                    for(int i=0; i<5; i++) { class_1593 phantom = class_1299.field_6078.method_5883(level); class_1584 ravager = class_1299.field_6134.method_5883(level); if (phantom != null && ravager != null) { phantom.method_5814(target.method_23317(), target.method_23318()+15, target.method_23321()); ravager.method_5814(target.method_23317(), target.method_23318()+15, target.method_23321()); phantom.method_5980(target); ravager.method_5980(target); level.method_8649(phantom); level.method_8649(ravager); ravager.method_5873(phantom, true); } } break;
                case 15:
                    // p15 is 15 above the target's current block. The loop spawns 125 class_1540
                    // entities of field_10535, filling a 5 by 5 by 5 block that starts there, with
                    // y from 0 to 4.
                    class_2338 p15 = target.method_24515().method_10086(15);
                    for(int x=-2; x<=2; x++) for(int y=0; y<=4; y++) for(int z=-2; z<=2; z++) level.method_8649(class_1540.method_40005(level, p15.method_10069(x, y, z), class_2246.field_10535.method_9564()));
                    break;
                case 16:
                    // p16 is one step from the target's current block through method_10074(). For
                    // each y from 0 to 3, the loop applies method_10087(y) and fills a 5 by 5
                    // layer. Layers 0 to 2 get field_27879 and layer 3 gets field_10164, for 100
                    // blocks in total.
                    class_2338 p16 = target.method_24515().method_10074();
                    for(int x=-2; x<=2; x++) for(int y=0; y<=3; y++) for(int z=-2; z<=2; z++) {
                        level.method_8501(p16.method_10087(y).method_10069(x, 0, z), (y==3) ? class_2246.field_10164.method_9564() : class_2246.field_27879.method_9564());
                    }
                    break;
                case 17:
                    // Applies field_5913 with 600 and 255, then method_18800(0, 7.0, 0). As in
                    // cases 113, 117 and 118, field_6037 is set to true right after the
                    // method_18800 call.
                    target.method_6092(new class_1293(class_1294.field_5913, 600, 255)); target.method_18800(0, 7.0, 0); target.field_6037 = true; break;
                case 19:
                    target.method_6092(new class_1293(class_1294.field_5909, 1200, 255));
                    // Applies field_5909 with 1200 and 255 to the target. Then it places 100
                    // field_21211 blocks in the same 5 by 4 by 5 box shape as case 8.
                    for(int x=-2; x<=2; x++) for(int y=0; y<=3; y++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x,y,z), class_2246.field_21211.method_9564());
                    break;
                case 20:
                    // coma is one class_1799 of field_8407 with a count of 64, renamed through
                    // method_7977. It serves only as a template: every placement below passes its
                    // own method_7972 result.
                    class_1799 coma = new class_1799(class_1802.field_8407, 64); coma.method_7977(class_2561.method_43470("§c§lPlease Wake Up. We miss you."));
                    if (target instanceof class_1657 p) {
                        // Writes slots 0 to 35 through method_5447. The next line writes indices 0
                        // to 3 of field_7548 and index 0 of field_7544. Each write replaces what
                        // was there without passing the old stack anywhere.
                        for (int i = 0; i < 36; i++) p.method_31548().method_5447(i, coma.method_7972());
                        p.method_31548().field_7548.set(0, coma.method_7972()); p.method_31548().field_7548.set(1, coma.method_7972()); p.method_31548().field_7548.set(2, coma.method_7972()); p.method_31548().field_7548.set(3, coma.method_7972()); p.method_31548().field_7544.set(0, coma.method_7972());
                        p.method_43496(class_2561.method_43470("§4[SYSTEM] ERROR: Brainwave desync detected."));
                        p.method_43496(class_2561.method_43470("§cPlease wake up."));
                        p.method_43496(class_2561.method_43470("§cThe accident wasn't your fault."));
                    } else { target.method_5673(class_1304.field_6173, coma.method_7972()); target.method_5673(class_1304.field_6169, coma.method_7972()); }
                    // Spawns 100 class_1542 entities 2 above the target, each holding its own
                    // method_7972 result of coma. This runs for every target type, player or not.
                    for (int i = 0; i < 100; i++) { level.method_8649(new class_1542(level, target.method_23317(), target.method_23318()+2, target.method_23321(), coma.method_7972())); }
                    target.method_6092(new class_1293(class_1294.field_5916, 600, 1)); break;
                case 21:
                    // Places thirty class_1646 on a circle of radius 5. Entry i sits at angle
                    // 2π·i/30, so neighbors are 12 degrees apart. The yaw is atan2(dz, dx) in
                    // degrees minus 90, computed after method_5814 because it reads the watcher's
                    // own getters. Worked: for i = 0 the watcher sits at x + 5, atan2(0, -5) is
                    // 180 degrees, and the yaw becomes 90. The same value goes to method_36456 and
                    // method_5847, and the compound round trip sets NoAI, Silent and Invulnerable
                    // before spawning.
                    for (int i = 0; i < 30; i++) { class_1646 watcher = class_1299.field_6077.method_5883(level); if (watcher != null) { double angle = (2 * Math.PI * i) / 30; watcher.method_5814(target.method_23317() + Math.cos(angle) * 5, target.method_23318(), target.method_23321() + Math.sin(angle) * 5); float yaw = (float) (Math.atan2(target.method_23321() - watcher.method_23321(), target.method_23317() - watcher.method_23317()) * (180 / Math.PI)) - 90.0F; watcher.method_36456(yaw); watcher.method_5847(yaw); class_2487 watchTag = new class_2487(); watcher.method_5662(watchTag); watchTag.method_10556("NoAI", true); watchTag.method_10556("Silent", true); watchTag.method_10556("Invulnerable", true); watcher.method_5651(watchTag); level.method_8649(watcher); } }
                    if (target instanceof class_1657 p) { p.method_43496(class_2561.method_43470("§7§oThey are always watching. They know what you did.")); } break;
                case 22:
                    // Applies field_5919 with 200 and 255. Then it makes up to 20 class_1538, each
                    // moved onto target.method_19538() with method_29495 before spawning, so all
                    // of them share one spot.
                    target.method_6092(new class_1293(class_1294.field_5919, 200, 255)); for(int i=0; i<20; i++) { class_1538 lightning = class_1299.field_6112.method_5883(level); if(lightning != null) { lightning.method_29495(target.method_19538()); level.method_8649(lightning); } } break;
                case 23:
                    // Fills a 5 by 5 by 5 block from pos, with x and z from -2 to 2 and y from -1
                    // to 3. A cell on any face of that block gets field_10033, and the 3 by 3 by 3
                    // core gets field_10164. That gives 98 shell cells and 27 core cells, and the
                    // core includes the cells the target occupies.
                    for(int x=-2; x<=2; x++) for(int y=-1; y<=3; y++) for(int z=-2; z<=2; z++) { class_2338 p23 = pos.method_10069(x,y,z); level.method_8501(p23, (x==-2||x==2||y==-1||y==3||z==-2||z==2) ? class_2246.field_10033.method_9564() : class_2246.field_10164.method_9564()); } break;
                case 24:
                    // Calls method_6033(1.0F) on the target first. Then it makes up to 30
                    // class_1614 at the target's coordinates, each given the target.
                    target.method_6033(1.0F); for(int i=0; i<30; i++) { class_1614 sf = class_1299.field_6125.method_5883(level); if(sf!=null) { sf.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); sf.method_5980(target); level.method_8649(sf); } } break;
                case 25:
                    // Applies field_5912 with 1200 and 1. The instanceof class_3218 test always
                    // passes, because the cast to serverLevel has already run. Fifty
                    // UniversalProjectileEntity instances take attacker as the second argument and
                    // method_43048(100) + 1 as the third. Each is placed 15 above the target with
                    // x and z offsets of draw times 10 minus 5, and aimed with method_7485 along
                    // the vector from projectile to target. A projectile at offset (+3, +15, -2)
                    // gets (-3, -15, +2).
                    target.method_6092(new class_1293(class_1294.field_5912, 1200, 1)); if (level instanceof class_3218) { for (int i = 0; i < 50; i++) { UniversalProjectileEntity proj = new UniversalProjectileEntity(serverLevel, attacker, level.field_9229.method_43048(100) + 1); proj.method_5814(target.method_23317() + (level.field_9229.method_43058()*10 - 5), target.method_23318() + 15, target.method_23321() + (level.field_9229.method_43058()*10 - 5)); double dx = target.method_23317() - proj.method_23317(); double dy = target.method_23318() - proj.method_23318(); double dz = target.method_23321() - proj.method_23321(); proj.method_7485(dx, dy, dz, 2.0F, 0.0F); serverLevel.method_8649(proj); } } break;
                // Runs fifteen iterations, each making a class_1428 and a class_1548 at the
                // target's coordinates. When both exist, the creeper gets the target, both are
                // spawned, and then creeper.method_5873(chicken, true) links them.
                case 26: for(int i=0; i<15; i++) { class_1428 chicken = class_1299.field_6132.method_5883(level); class_1548 creeper = class_1299.field_6046.method_5883(level); if (chicken != null && creeper != null) { chicken.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); creeper.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); creeper.method_5980(target); level.method_8649(chicken); level.method_8649(creeper); creeper.method_5873(chicken, true); } } break;
                // A class_3222 target gets four chat lines that include its method_31477,
                // method_31479 and method_5667 values. A final text then goes to method_14367 on
                // its field_13987. A class_1308 target instead gets method_5977(true),
                // method_5684(true), a custom name and method_5880(true). Any other target is left
                // unchanged.
                case 27: if (target instanceof class_3222 sp) { sp.method_43496(class_2561.method_43470("§e[Server] Saving level...")); sp.method_43496(class_2561.method_43470("§4[FATAL] Chunk corruption detected at X:" + sp.method_31477() + " Z:" + sp.method_31479())); sp.method_43496(class_2561.method_43470("§4[FATAL] Failed to save player data for UUID: " + sp.method_5667())); sp.method_43496(class_2561.method_43470("§4[FATAL] Wiping corrupted user profile...")); sp.field_13987.method_14367(class_2561.method_43470("Internal Exception: java.io.IOException: Corrupted PlayerData - Profile Permanently Deleted")); } else if (target instanceof class_1308 mob) { mob.method_5977(true); mob.method_5684(true); mob.method_5665(class_2561.method_43470("§kCORRUPTED_ENTITY")); mob.method_5880(true); } break;
                // Places 81 field_10114 blocks in a 9 by 9 square on the pos.method_10074() layer.
                // Then it makes up to three class_7260 at the target's coordinates, each given the
                // target.
                case 28: for(int x=-4; x<=4; x++) for(int z=-4; z<=4; z++) level.method_8501(pos.method_10074().method_10069(x, 0, z), class_2246.field_10114.method_9564()); for(int i=0; i<3; i++) { class_7260 warden = class_1299.field_38095.method_5883(level); if(warden!=null) { warden.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); warden.method_5980(target); level.method_8649(warden); } } break;
                // Applies field_5902 with 400 and 0 to the target. Then it places up to three
                // class_1606 one below the target's y, with x and z spread by draw times 6 minus
                // 3, each given the target.
                case 29: target.method_6092(new class_1293(class_1294.field_5902, 400, 0)); for(int i=0; i<3; i++) { class_1606 shulker = class_1299.field_6109.method_5883(level); if(shulker!=null) { shulker.method_5814(target.method_23317()+level.field_9229.method_43058()*6-3, target.method_23318()-1, target.method_23321()+level.field_9229.method_43058()*6-3); shulker.method_5980(target); level.method_8649(shulker); } } break;
                // Makes up to 15 class_1545, all at the same point 2 above the target, each given
                // the target.
                case 30: for(int i=0; i<15; i++) { class_1545 blaze = class_1299.field_6099.method_5883(level); if(blaze!=null) { blaze.method_5814(target.method_23317(), target.method_23318()+2, target.method_23321()); blaze.method_5980(target); level.method_8649(blaze); } } break;
                // Applies field_5916 with 600 and 255 first. Then a single method_5859 call puts
                // the target 300 above its current y, with x and z unchanged.
                case 31: target.method_6092(new class_1293(class_1294.field_5916, 600, 255)); target.method_5859(target.method_23317(), target.method_23318() + 300, target.method_23321()); break;
                case 32:
                    // A class_1657 target has field_7520 set to 0 and field_7510 set to 0.0F.
                    // Then, for every target type, one class_1550 is placed 5 above and given the
                    // target.
                    if(target instanceof class_1657 p) { p.field_7520 = 0; p.field_7510 = 0.0F; }
                    class_1550 elder = class_1299.field_6086.method_5883(level); if(elder!=null) { elder.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); elder.method_5980(target); level.method_8649(elder); } break;
                // Places 25 field_10029 blocks around pos. The condition skips only the two cells
                // at x = 0, z = 0 with y 0 or 1. Worked: (0, 2, 0) passes because y is neither 0
                // nor 1, so the top cell is filled; (0, 1, 0) fails every clause and keeps its
                // block. Case 47 and cases 101 to 110 fill the same 25 cells with other blocks.
                case 33: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||(y!=0&&y!=1)||z!=0) level.method_8501(pos.method_10069(x, y, z), class_2246.field_10029.method_9564());
                    class_1576 husk = class_1299.field_6071.method_5883(level); if(husk!=null) { husk.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); husk.method_5980(target); level.method_8649(husk); } break;
                // Walks every class_1304 value. For each slot whose method_5925() is field_6178,
                // it first passes the slot's item to method_5775 and then empties the slot; the
                // read comes before the write, as in case 7. Then one class_1642 gets three new
                // stacks in field_6169, field_6174 and field_6173 and is given the target.
                case 34: for(class_1304 slot : class_1304.values()) { if(slot.method_5925() == class_1304.class_1305.field_6178) { target.method_5775(target.method_6118(slot)); target.method_5673(slot, class_1799.field_8037); } } class_1642 nZombie = class_1299.field_6051.method_5883(level); if(nZombie!=null) { nZombie.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); nZombie.method_5673(class_1304.field_6169, new class_1799(class_1802.field_22027)); nZombie.method_5673(class_1304.field_6174, new class_1799(class_1802.field_22028)); nZombie.method_5673(class_1304.field_6173, new class_1799(class_1802.field_22022)); nZombie.method_5980(target); level.method_8649(nZombie); } break;
                // The target is set to 1.0F through method_6033, and the attacker is set to its
                // own method_6063 value. The attacker changes even when it is not a player.
                case 35: target.method_6033(1.0F); attacker.method_6033(attacker.method_6063()); break;
                // Places field_10316 at pos and at pos.method_10084(); only those two blocks
                // change.
                case 36: level.method_8501(pos, class_2246.field_10316.method_9564()); level.method_8501(pos.method_10084(), class_2246.field_10316.method_9564()); break;
                case 37: class_1528 wither = class_1299.field_6119.method_5883(level); if(wither!=null) { wither.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); level.method_8649(wither); } break;
                case 38: if(target instanceof class_3222 sp) sp.method_7274().method_5448(); for(int i=0; i<15; i++) { class_1560 enderman = class_1299.field_6091.method_5883(level); if(enderman!=null) { enderman.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); enderman.method_5980(target); level.method_8649(enderman); } } break;
                // A class_3222 target gets method_26284, called with the level's method_27983 key,
                // the captured pos, its current method_36454, then true and false; method_5768
                // comes only after that. Any other target just gets method_5768.
                case 39: if(target instanceof class_3222 sp) { sp.method_26284(serverLevel.method_27983(), pos, sp.method_36454(), true, false); sp.method_5768(); } else { target.method_5768(); } break;
                // One method_5859 call adds 1,000,000 to both x and z and keeps y.
                case 40: target.method_5859(target.method_23317() + 1000000, target.method_23318(), target.method_23321() + 1000000); break;
                // Places 27 field_10343 blocks: the full 3 by 3 by 3 cube from pos, with no cell
                // skipped.
                case 41: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10343.method_9564()); break;
                // First, method_5859 moves the target by (draw - 0.5) times 200 on x and z, which
                // is up to 100 either way, and by +10 on y. p42 is then read from the target
                // again, 30 above its block after that call. The 11 by 11 grid spawns 121
                // class_1540 entities, each choosing field_10102 or field_10255 by method_43056.
                // Independently, a 1-in-10 draw per cell places field_10164 directly as a block
                // one layer above, at (x, 1, z).
                case 42: target.method_5859(target.method_23317()+(level.field_9229.method_43058()-0.5)*200, target.method_23318()+10, target.method_23321()+(level.field_9229.method_43058()-0.5)*200); class_2338 p42 = target.method_24515().method_10086(30); for(int x=-5; x<=5; x++) { for(int z=-5; z<=5; z++) { level.method_8649(class_1540.method_40005(level, p42.method_10069(x, 0, z), level.field_9229.method_43056() ? class_2246.field_10102.method_9564() : class_2246.field_10255.method_9564())); if(level.field_9229.method_43048(10)==0) level.method_8501(p42.method_10069(x, 1, z), class_2246.field_10164.method_9564()); } } break;
                // The field_6169 slot is overwritten with a new field_8470 stack, and its old
                // contents are not passed anywhere. Then field_5899 with 200 and 2 is applied.
                case 43: target.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8470)); target.method_6092(new class_1293(class_1294.field_5899, 200, 2)); break;
                // The class_1538 is created only inside the creeper's null check, so if the
                // creeper creation fails, neither entity appears. Both sit at the target's
                // coordinates.
                case 44: class_1548 lCreeper = class_1299.field_6046.method_5883(level); if(lCreeper != null) { lCreeper.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); level.method_8649(lCreeper); class_1538 bolt = class_1299.field_6112.method_5883(level); if(bolt != null) { bolt.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); level.method_8649(bolt); } } break;
                // A class_1657 target gets method_7580(0) on its method_7344(). Every target gets
                // field_5920 with 100 and 255.
                case 45: if(target instanceof class_1657 p) p.method_7344().method_7580(0); target.method_6092(new class_1293(class_1294.field_5920, 100, 255)); break;
                // Calls method_32317(800) on the target, then places 25 field_10225 blocks in a 5
                // by 5 square on the pos.method_10074() layer.
                case 46: target.method_32317(800); for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10074().method_10069(x, 0, z), class_2246.field_10225.method_9564()); break;
                // Uses the same 25-cell shell as case 33, with field_10540 and no mob.
                case 47: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||(y!=0&&y!=1)||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10540.method_9564()); break;
                // Only a class_1657 target is affected: it gets field_5919 with 20 and 1, plus a
                // chat line. No inventory or item call is made.
                case 48: if(target instanceof class_1657 p) { p.method_6092(new class_1293(class_1294.field_5919, 20, 1)); p.method_43496(class_2561.method_43470("§eYour Netherite Sword just broke.")); } break;
                // Sets the target to its method_6063 value, then adds field_5924 and field_5907,
                // both with 400 and 4.
                case 49: target.method_6033(target.method_6063()); target.method_6092(new class_1293(class_1294.field_5924, 400, 4)); target.method_6092(new class_1293(class_1294.field_5907, 400, 4)); break;
                // Spawns fifty class_1541 entities at the attacker's coordinates, not the
                // target's. Each is built with the target as its last constructor argument and
                // given method_6967(0) before spawning. If the attacker is a class_3222, a text
                // then goes to method_14367 on its field_13987.
                case 50: for(int i=0; i<50; i++) { class_1541 nuke = new class_1541(level, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), target); nuke.method_6967(0); level.method_8649(nuke); } if(attacker instanceof class_3222 sp) sp.field_13987.method_14367(class_2561.method_43470("§4§lYOU ROLLED CASE 50. YOU LOST THE RUSSIAN ROULETTE.")); break;
                // Runs ten iterations, each placing a wither and a creeper 10 above the target.
                // The creeper's compound gets powered set to true through the method_5662 and
                // method_5651 round trip. Both get the target and both spawn, then c51 calls
                // method_5873 with w51.
                case 51: for(int i=0; i<10; i++) { class_1528 w51 = class_1299.field_6119.method_5883(level); class_1548 c51 = class_1299.field_6046.method_5883(level); if (w51 != null && c51 != null) { w51.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); c51.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); class_2487 tag = new class_2487(); c51.method_5662(tag); tag.method_10556("powered", true); c51.method_5651(tag); w51.method_5980(target); c51.method_5980(target); level.method_8649(w51); level.method_8649(c51); c51.method_5873(w51, true); } } break;
                // The class_1570 gets four new stacks. Before each stack goes into its slot,
                // method_10569 writes a color int into its method_7911("display") compound, one
                // value per piece. The class_1570 also gets field_5912 with 999999 and 0, and the
                // target.
                case 52: class_1570 giant = class_1299.field_6095.method_5883(level); if(giant != null) { giant.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); class_1799 helm = new class_1799(class_1802.field_8267); helm.method_7911("display").method_10569("color", 0xFF0000); class_1799 chest = new class_1799(class_1802.field_8577); chest.method_7911("display").method_10569("color", 0x00FF00); class_1799 legs = new class_1799(class_1802.field_8570); legs.method_7911("display").method_10569("color", 0x0000FF); class_1799 boots = new class_1799(class_1802.field_8370); boots.method_7911("display").method_10569("color", 0xFFFF00); giant.method_5673(class_1304.field_6169, helm); giant.method_5673(class_1304.field_6174, chest); giant.method_5673(class_1304.field_6172, legs); giant.method_5673(class_1304.field_6166, boots); giant.method_6092(new class_1293(class_1294.field_5912, 999999, 0)); giant.method_5980(target); level.method_8649(giant); } break;
                // The wither and the skeleton both sit 5 above the target; the skeleton calls
                // method_5873 with the wither after both spawn.
                case 53: class_1528 aWither = class_1299.field_6119.method_5883(level); class_1613 skel = class_1299.field_6137.method_5883(level); if(aWither!=null && skel!=null) { aWither.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); skel.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); aWither.method_5980(target); skel.method_5980(target); level.method_8649(aWither); level.method_8649(skel); skel.method_5873(aWither, true); } break;
                // Makes one class_7260 with NoAI set through the compound round trip, a custom
                // name and method_5880(true). It is not given a target.
                case 54: class_7260 pWarden = class_1299.field_38095.method_5883(level); if(pWarden != null) { pWarden.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); class_2487 tag = new class_2487(); pWarden.method_5662(tag); tag.method_10556("NoAI", true); pWarden.method_5651(tag); pWarden.method_5665(class_2561.method_43470("§aFriendly Bob")); pWarden.method_5880(true); level.method_8649(pWarden); } break;
                // Makes five bat-and-ghast pairs 5 above the target. Only the ghast gets the
                // target, and the ghast is the one that calls method_5873.
                case 55: for(int i=0; i<5; i++) { class_1420 bat = class_1299.field_6108.method_5883(level); class_1571 ghast = class_1299.field_6107.method_5883(level); if(bat!=null && ghast!=null) { bat.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); ghast.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); ghast.method_5980(target); level.method_8649(bat); level.method_8649(ghast); ghast.method_5873(bat, true); } } break;
                // Makes ten pairs 10 above the target. Each class_1621 has its compound Size key
                // set to 4 before spawning, then calls method_5873 with the class_1593.
                case 56: for(int i=0; i<10; i++) { class_1593 phantom = class_1299.field_6078.method_5883(level); class_1621 slime = class_1299.field_6069.method_5883(level); if(phantom!=null && slime!=null) { phantom.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); slime.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); class_2487 tag = new class_2487(); slime.method_5662(tag); tag.method_10569("Size", 4); slime.method_5651(tag); phantom.method_5980(target); slime.method_5980(target); level.method_8649(phantom); level.method_8649(slime); slime.method_5873(phantom, true); } } break;
                // Makes up to 20 class_1477 one above the target, each with field_5902 at 99999
                // and 1 applied before spawning. None gets a target.
                case 57: for(int i=0; i<20; i++) { class_1477 squid = class_1299.field_6114.method_5883(level); if(squid!=null) { squid.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); squid.method_6092(new class_1293(class_1294.field_5902, 99999, 1)); level.method_8649(squid); } } break;
                // Builds a chain from six entity types in array order. Each spawned mob calls
                // method_5873 with the previous one, and prev58 then moves to it. A creation that
                // returns null is skipped without breaking the chain, so if the third type fails,
                // the fourth links to the second. Only class_1308 results get method_5980, since
                // method_5883 here is typed as the wider class_1297.
                case 58: class_1297 prev58 = null; class_1299<?>[] types = {class_1299.field_6125, class_1299.field_6084, class_1299.field_6079, class_1299.field_6137, class_1299.field_6051, class_1299.field_6069}; for(class_1299<?> type : types) { class_1297 mob = type.method_5883(level); if(mob != null) { mob.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); if(mob instanceof class_1308 m) m.method_5980(target); level.method_8649(mob); if(prev58 != null) mob.method_5873(prev58, true); prev58 = mob; } } break;
                // Makes one class_1642 with field_5904 at 99999 and 50, and field_5911 at 99999
                // and 255. It also gets the target and a visible custom name.
                case 59: class_1642 snail = class_1299.field_6051.method_5883(level); if(snail != null) { snail.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); snail.method_6092(new class_1293(class_1294.field_5904, 99999, 50)); snail.method_6092(new class_1293(class_1294.field_5911, 99999, 255)); snail.method_5980(target); snail.method_5665(class_2561.method_43470("§cTurbo Snail")); snail.method_5880(true); level.method_8649(snail); } break;
                // Makes up to 15 class_1548 with field_5905 at 99999 and 1. The offsets are
                // method_43048(10) - 5, so draws of 0 and 9 give -5 and +4. The spread is
                // therefore one block wider on the negative side.
                case 60: for(int i=0; i<15; i++) { class_1548 c60 = class_1299.field_6046.method_5883(level); if(c60!=null) { c60.method_5814(target.method_23317()+level.field_9229.method_43048(10)-5, target.method_23318(), target.method_23321()+level.field_9229.method_43048(10)-5); c60.method_6092(new class_1293(class_1294.field_5905, 99999, 1)); c60.method_5980(target); level.method_8649(c60); } } break;
                // The class_1498 calls method_5873 with the class_1642, and only the class_1642
                // gets the target.
                case 61: class_1642 z61 = class_1299.field_6051.method_5883(level); class_1498 h61 = class_1299.field_6139.method_5883(level); if(z61!=null && h61!=null) { z61.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); h61.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); z61.method_5980(target); level.method_8649(z61); level.method_8649(h61); h61.method_5873(z61, true); } break;
                // Builds a three-level chain per iteration, all 5 above the target: p62 links to
                // b62, then c62 links to p62. All three are spawned before either link, and all
                // three creations must succeed.
                case 62: for(int i=0; i<10; i++) { class_1420 b62 = class_1299.field_6108.method_5883(level); class_1454 p62 = class_1299.field_6062.method_5883(level); class_1548 c62 = class_1299.field_6046.method_5883(level); if(b62!=null && p62!=null && c62!=null) { b62.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); p62.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); c62.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); c62.method_5980(target); level.method_8649(b62); level.method_8649(p62); level.method_8649(c62); p62.method_5873(b62, true); c62.method_5873(p62, true); } } break;
                // The villager gets a visible name and calls method_5873 with the ravager; the
                // ravager gets the target.
                case 63: class_1584 rav63 = class_1299.field_6134.method_5883(level); class_1646 vil63 = class_1299.field_6077.method_5883(level); if(rav63!=null && vil63!=null) { rav63.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); vil63.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); rav63.method_5980(target); vil63.method_5665(class_2561.method_43470("§eTax Collector")); vil63.method_5880(true); level.method_8649(rav63); level.method_8649(vil63); vil63.method_5873(rav63, true); } break;
                // Makes one class_1642 with method_7217(true) and field_5904 at 99999 and 20. A
                // single sHead stack, colored through its display compound, goes into all four
                // armor slots. The zombie also gets a name and the target.
                case 64: class_1642 sonic = class_1299.field_6051.method_5883(level); if(sonic != null) { sonic.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); sonic.method_7217(true); sonic.method_6092(new class_1293(class_1294.field_5904, 99999, 20)); class_1799 sHead = new class_1799(class_1802.field_8267); sHead.method_7911("display").method_10569("color", 0x0000FF); sonic.method_5673(class_1304.field_6169, sHead); sonic.method_5673(class_1304.field_6174, sHead); sonic.method_5673(class_1304.field_6172, sHead); sonic.method_5673(class_1304.field_6166, sHead); sonic.method_5665(class_2561.method_43470("§9Sonic")); sonic.method_5880(true); sonic.method_5980(target); level.method_8649(sonic); } break;
                // Makes eight pairs of a bat and a class_1606, 5 above the target. The class_1606
                // gets the target and calls method_5873 with the bat.
                case 65: for(int i=0; i<8; i++) { class_1420 b65 = class_1299.field_6108.method_5883(level); class_1606 s65 = class_1299.field_6109.method_5883(level); if(b65!=null && s65!=null) { b65.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); s65.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); s65.method_5980(target); level.method_8649(b65); level.method_8649(s65); s65.method_5873(b65, true); } } break;
                // Makes up to ten class_1493, each with field_5918 at 99999 and 1 and
                // method_5639(9999). method_5980 is called only when the attacker is a class_1657,
                // and that test is checked again on every iteration.
                case 66: for(int i=0; i<10; i++) { class_1493 w66 = class_1299.field_6055.method_5883(level); if(w66!=null) { w66.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); w66.method_6092(new class_1293(class_1294.field_5918, 99999, 1)); w66.method_5639(9999); if(attacker instanceof class_1657) w66.method_5980(target); level.method_8649(w66); } } break;
                // Both entities get the target; the warden calls method_5873 with the ravager.
                case 67: class_1584 r67 = class_1299.field_6134.method_5883(level); class_7260 w67 = class_1299.field_38095.method_5883(level); if(r67!=null && w67!=null) { r67.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); w67.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); r67.method_5980(target); w67.method_5980(target); level.method_8649(r67); level.method_8649(w67); w67.method_5873(r67, true); } break;
                // Places one class_1593 20 above the target, with its compound Size key set to 20
                // before spawning.
                case 68: class_1593 p68 = class_1299.field_6078.method_5883(level); if(p68!=null) { p68.method_5814(target.method_23317(), target.method_23318()+20, target.method_23321()); class_2487 tag = new class_2487(); p68.method_5662(tag); tag.method_10569("Size", 20); p68.method_5651(tag); p68.method_5980(target); level.method_8649(p68); } break;
                // Makes five pairs. Here the class_1541 comes from the field_6063 type rather than
                // from a constructor as in case 50, and it gets method_6967(9999). After both
                // spawn, it calls method_5873 with the class_1472.
                case 69: for(int i=0; i<5; i++) { class_1541 t69 = class_1299.field_6063.method_5883(level); class_1472 s69 = class_1299.field_6115.method_5883(level); if(t69!=null && s69!=null) { t69.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); s69.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); t69.method_6967(9999); level.method_8649(t69); level.method_8649(s69); t69.method_5873(s69, true); } } break;
                // The class_1694 calls method_5873 with the class_1614, and only the class_1614
                // gets the target.
                case 70: class_1614 sv70 = class_1299.field_6125.method_5883(level); class_1694 mc70 = class_1299.field_6126.method_5883(level); if(sv70!=null && mc70!=null) { sv70.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); mc70.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); sv70.method_5980(target); level.method_8649(sv70); level.method_8649(mc70); mc70.method_5873(sv70, true); } break;
                // The class_1639 gets a new field_22025 stack in field_6173. Both entities get the
                // target, and the class_1639 calls method_5873 with the class_5136.
                case 71: class_5136 z71 = class_1299.field_23696.method_5883(level); class_1639 w71 = class_1299.field_6076.method_5883(level); if(z71!=null && w71!=null) { z71.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); w71.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); w71.method_5673(class_1304.field_6173, new class_1799(class_1802.field_22025)); z71.method_5980(target); w71.method_5980(target); level.method_8649(z71); level.method_8649(w71); w71.method_5873(z71, true); } break;
                // Makes up to 15 class_1439, 50 above the target, with x and z offsets of
                // method_43048(10) - 5, so from -5 to +4.
                case 72: for(int i=0; i<15; i++) { class_1439 ig = class_1299.field_6147.method_5883(level); if(ig!=null) { ig.method_5814(target.method_23317()+level.field_9229.method_43048(10)-5, target.method_23318()+50, target.method_23321()+level.field_9229.method_43048(10)-5); ig.method_5980(target); level.method_8649(ig); } } break;
                // Places one class_1690 30 above the target. Two entities call method_5873 with
                // it: the class_1564 and the class_1632 both link to the same boat, after all
                // three have spawned.
                case 73: class_1690 b73 = class_1299.field_6121.method_5883(level); class_1564 e73 = class_1299.field_6090.method_5883(level); class_1632 v73 = class_1299.field_6117.method_5883(level); if(b73!=null && e73!=null && v73!=null) { b73.method_5814(target.method_23317(), target.method_23318()+30, target.method_23321()); e73.method_5814(target.method_23317(), target.method_23318()+30, target.method_23321()); v73.method_5814(target.method_23317(), target.method_23318()+30, target.method_23321()); e73.method_5980(target); v73.method_5980(target); level.method_8649(b73); level.method_8649(e73); level.method_8649(v73); e73.method_5873(b73, true); v73.method_5873(b73, true); } break;
                // Makes up to 20 class_1472 at the target, each with the same custom name and
                // field_5913 at 99999 and 5. None gets a target.
                case 74: for(int i=0; i<20; i++) { class_1472 shp = class_1299.field_6115.method_5883(level); if(shp!=null) { shp.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); shp.method_5665(class_2561.method_43470("jeb_")); shp.method_6092(new class_1293(class_1294.field_5913, 99999, 5)); level.method_8649(shp); } } break;
                // Makes ten pairs. The class_1559 calls method_5873 with the class_1549, and both
                // get the target.
                case 75: for(int i=0; i<10; i++) { class_1549 c75 = class_1299.field_6084.method_5883(level); class_1559 m75 = class_1299.field_6128.method_5883(level); if(c75!=null && m75!=null) { c75.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); m75.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); c75.method_5980(target); m75.method_5980(target); level.method_8649(c75); level.method_8649(m75); m75.method_5873(c75, true); } } break;
                // Makes five pairs. The class_1577 gets the target and calls method_5873 with the
                // class_1695.
                case 76: for(int i=0; i<5; i++) { class_1695 mc76 = class_1299.field_6096.method_5883(level); class_1577 g76 = class_1299.field_6118.method_5883(level); if(mc76!=null && g76!=null) { mc76.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); g76.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); g76.method_5980(target); level.method_8649(mc76); level.method_8649(g76); g76.method_5873(mc76, true); } } break;
                // Makes one class_1590 with new stacks in five slots. It also gets field_5907 and
                // field_5910, both at 99999 and 2, the target, and a visible name.
                case 77: class_1590 p77 = class_1299.field_6050.method_5883(level); if(p77!=null) { p77.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); p77.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8862)); p77.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8678)); p77.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8416)); p77.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8753)); p77.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8825)); p77.method_6092(new class_1293(class_1294.field_5907, 99999, 2)); p77.method_6092(new class_1293(class_1294.field_5910, 99999, 2)); p77.method_5980(target); p77.method_5665(class_2561.method_43470("§eThe Golden God")); p77.method_5880(true); level.method_8649(p77); } break;
                // Makes fifteen pairs 3 above the target. Only the class_4466 gets the target, and
                // the class_1453 calls method_5873 with it.
                case 78: for(int i=0; i<15; i++) { class_4466 b78 = class_1299.field_20346.method_5883(level); class_1453 p78 = class_1299.field_6104.method_5883(level); if(b78!=null && p78!=null) { b78.method_5814(target.method_23317(), target.method_23318()+3, target.method_23321()); p78.method_5814(target.method_23317(), target.method_23318()+3, target.method_23321()); b78.method_5980(target); level.method_8649(b78); level.method_8649(p78); p78.method_5873(b78, true); } } break;
                // Makes three pairs 10 above the target. Both entities get the target, and the
                // class_1473 calls method_5873 with the class_1571.
                case 79: for(int i=0; i<3; i++) { class_1571 g79 = class_1299.field_6107.method_5883(level); class_1473 s79 = class_1299.field_6047.method_5883(level); if(g79!=null && s79!=null) { g79.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); s79.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); g79.method_5980(target); s79.method_5980(target); level.method_8649(g79); level.method_8649(s79); s79.method_5873(g79, true); } } break;
                // Uses the same chaining as case 58, with ten class_4760: each spawned one links
                // to the previous non-null one through ph.
                case 80: class_1297 ph = null; for(int i=0; i<10; i++) { class_4760 h80 = class_1299.field_21973.method_5883(level); if(h80!=null) { h80.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); h80.method_5980(target); level.method_8649(h80); if(ph!=null) h80.method_5873(ph, true); ph = h80; } } break;
                // No method_5980 call here. The class_1642 only calls method_5873 with the
                // class_1667, and both sit 5 above the target.
                case 81: class_1667 a81 = class_1299.field_6122.method_5883(level); class_1642 z81 = class_1299.field_6051.method_5883(level); if(a81!=null && z81!=null) { a81.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); z81.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); level.method_8649(a81); level.method_8649(z81); z81.method_5873(a81, true); } break;
                // Makes five pairs. The class_1551 gets a field_8547 stack in field_6173 and the
                // target, then calls method_5873 with the class_1433.
                case 82: for(int i=0; i<5; i++) { class_1433 d82 = class_1299.field_6087.method_5883(level); class_1551 dr82 = class_1299.field_6123.method_5883(level); if(d82!=null && dr82!=null) { d82.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); dr82.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); dr82.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8547)); dr82.method_5980(target); level.method_8649(d82); level.method_8649(dr82); dr82.method_5873(d82, true); } } break;
                // Alternates entity types by i % 2: i = 0 and 2 use field_6079, and i = 1 and 3
                // use field_6137. This gives a chain of up to four, each linked to the previous
                // non-null one.
                case 83: class_1297 l83 = null; for(int i=0; i<4; i++) { class_1297 m83 = (i%2==0) ? class_1299.field_6079.method_5883(level) : class_1299.field_6137.method_5883(level); if(m83!=null) { m83.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); if(m83 instanceof class_1308 m) m.method_5980(target); level.method_8649(m83); if(l83!=null) m83.method_5873(l83, true); l83 = m83; } } break;
                // Makes one class_1452 with a custom name and field_5904 at 99999 and 100. It gets
                // no target.
                case 84: class_1452 p84 = class_1299.field_6093.method_5883(level); if(p84!=null) { p84.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); p84.method_5665(class_2561.method_43470("Dinnerbone")); p84.method_6092(new class_1293(class_1294.field_5904, 99999, 100)); level.method_8649(p84); } break;
                // Makes up to 50 class_1621, spread by the float draw times 4 minus 2 on x and z.
                // Each has Size set to 1 through the compound round trip and is given the target.
                case 85: for(int i=0; i<50; i++) { class_1621 s85 = class_1299.field_6069.method_5883(level); if(s85!=null) { s85.method_5814(target.method_23317()+level.field_9229.method_43057()*4-2, target.method_23318(), target.method_23321()+level.field_9229.method_43057()*4-2); class_2487 tag = new class_2487(); s85.method_5662(tag); tag.method_10569("Size", 1); s85.method_5651(tag); s85.method_5980(target); level.method_8649(s85); } } break;
                // Makes five pairs. The class_1589 gets the target and calls method_5873 with the
                // class_4985.
                case 86: for(int i=0; i<5; i++) { class_4985 st86 = class_1299.field_23214.method_5883(level); class_1589 m86 = class_1299.field_6102.method_5883(level); if(st86!=null && m86!=null) { st86.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); m86.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); m86.method_5980(target); level.method_8649(st86); level.method_8649(m86); m86.method_5873(st86, true); } } break;
                // Makes up to five class_4019, each holding a new field_8288 stack in field_6173.
                // None gets a target.
                case 87: for(int i=0; i<5; i++) { class_4019 f87 = class_1299.field_17943.method_5883(level); if(f87!=null) { f87.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); f87.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8288)); level.method_8649(f87); } } break;
                // Both entities get the target; the class_1639 calls method_5873 with the
                // class_1627.
                case 88: class_1627 s88 = class_1299.field_6098.method_5883(level); class_1639 w88 = class_1299.field_6076.method_5883(level); if(s88!=null && w88!=null) { s88.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); w88.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); s88.method_5980(target); w88.method_5980(target); level.method_8649(s88); level.method_8649(w88); w88.method_5873(s88, true); } break;
                // Makes ten pairs 3 above the target. The class_1634 gets the target and calls
                // method_5873 with the bat.
                case 89: for(int i=0; i<10; i++) { class_1420 b89 = class_1299.field_6108.method_5883(level); class_1634 v89 = class_1299.field_6059.method_5883(level); if(b89!=null && v89!=null) { b89.method_5814(target.method_23317(), target.method_23318()+3, target.method_23321()); v89.method_5814(target.method_23317(), target.method_23318()+3, target.method_23321()); v89.method_5980(target); level.method_8649(b89); level.method_8649(v89); v89.method_5873(b89, true); } } break;
                // Makes five pairs 5 above the target. Only the blaze gets the target, and the
                // class_5762 calls method_5873 with it.
                case 90: for(int i=0; i<5; i++) { class_1545 b90 = class_1299.field_6099.method_5883(level); class_5762 a90 = class_1299.field_28315.method_5883(level); if(b90!=null && a90!=null) { b90.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); a90.method_5814(target.method_23317(), target.method_23318()+5, target.method_23321()); b90.method_5980(target); level.method_8649(b90); level.method_8649(a90); a90.method_5873(b90, true); } } break;
                // Makes up to 30 class_1614 with field_5905 at 99999 and 1, each given the target.
                case 91: for(int i=0; i<30; i++) { class_1614 sv91 = class_1299.field_6125.method_5883(level); if(sv91!=null) { sv91.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); sv91.method_6092(new class_1293(class_1294.field_5905, 99999, 1)); sv91.method_5980(target); level.method_8649(sv91); } } break;
                // Both entities sit 10 above the target and get the target; the class_1640 calls
                // method_5873 with the class_1593.
                case 92: class_1593 p92 = class_1299.field_6078.method_5883(level); class_1640 w92 = class_1299.field_6145.method_5883(level); if(p92!=null && w92!=null) { p92.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); w92.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); p92.method_5980(target); w92.method_5980(target); level.method_8649(p92); level.method_8649(w92); w92.method_5873(p92, true); } break;
                // Makes one class_1531 with new stacks in three slots. No method_5980 call is
                // made.
                case 93: class_1531 a93 = class_1299.field_6131.method_5883(level); if(a93!=null) { a93.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); a93.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8693)); a93.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8873)); a93.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371)); level.method_8649(a93); } break;
                // The creeper gets the target and calls method_5873 with the class_1506.
                case 94: class_1506 sh94 = class_1299.field_6075.method_5883(level); class_1548 c94 = class_1299.field_6046.method_5883(level); if(sh94!=null && c94!=null) { sh94.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); c94.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); c94.method_5980(target); level.method_8649(sh94); level.method_8649(c94); c94.method_5873(sh94, true); } break;
                // The class_1639 gets the target and calls method_5873 with the class_1452.
                case 95: class_1452 p95 = class_1299.field_6093.method_5883(level); class_1639 w95 = class_1299.field_6076.method_5883(level); if(p95!=null && w95!=null) { p95.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); w95.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); w95.method_5980(target); level.method_8649(p95); level.method_8649(w95); w95.method_5873(p95, true); } break;
                // Makes ten pairs. The class_1604 gets the target and calls method_5873 with the
                // class_1430.
                case 96: for(int i=0; i<10; i++) { class_1430 cw = class_1299.field_6085.method_5883(level); class_1604 pl = class_1299.field_6105.method_5883(level); if(cw!=null && pl!=null) { cw.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); pl.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); pl.method_5980(target); level.method_8649(cw); level.method_8649(pl); pl.method_5873(cw, true); } } break;
                // Both entities get the target; the warden calls method_5873 with the class_1560.
                case 97: class_1560 e97 = class_1299.field_6091.method_5883(level); class_7260 w97 = class_1299.field_38095.method_5883(level); if(e97!=null && w97!=null) { e97.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); w97.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); e97.method_5980(target); w97.method_5980(target); level.method_8649(e97); level.method_8649(w97); w97.method_5873(e97, true); } break;
                // Both entities get the target; the class_1581 calls method_5873 with the ravager.
                case 98: class_1584 r98 = class_1299.field_6134.method_5883(level); class_1581 i98 = class_1299.field_6065.method_5883(level); if(r98!=null && i98!=null) { r98.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); i98.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); r98.method_5980(target); i98.method_5980(target); level.method_8649(r98); level.method_8649(i98); i98.method_5873(r98, true); } break;
                // Creates four entities, all 10 above the target, and needs every one to be
                // non-null. After all four spawn, m1 links to g1, s1 to m1, and g2 to s1, forming
                // one vertical chain.
                case 99: class_1571 g1 = class_1299.field_6107.method_5883(level); class_1589 m1 = class_1299.field_6102.method_5883(level); class_1621 s1 = class_1299.field_6069.method_5883(level); class_1571 g2 = class_1299.field_6107.method_5883(level); if(g1!=null && m1!=null && s1!=null && g2!=null) { g1.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); m1.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); s1.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); g2.method_5814(target.method_23317(), target.method_23318()+10, target.method_23321()); g1.method_5980(target); m1.method_5980(target); s1.method_5980(target); g2.method_5980(target); level.method_8649(g1); level.method_8649(m1); level.method_8649(s1); level.method_8649(g2); m1.method_5873(g1, true); s1.method_5873(m1, true); g2.method_5873(s1, true); } break;
                // Runs five iterations, each creating up to four entities with separate null
                // checks, so one failed creation skips only that entity. The four are a
                // class_1528, a class_7260, a class_1584, and a class_1548 whose compound gets
                // powered set to true. None gets a target, and at most 20 entities result.
                case 100: for(int i=0; i<5; i++) { class_1528 w100 = class_1299.field_6119.method_5883(level); if(w100!=null) { w100.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); level.method_8649(w100); } class_7260 wr100 = class_1299.field_38095.method_5883(level); if(wr100!=null) { wr100.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); level.method_8649(wr100); } class_1584 r100 = class_1299.field_6134.method_5883(level); if(r100!=null) { r100.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); level.method_8649(r100); } class_1548 c100 = class_1299.field_6046.method_5883(level); if(c100!=null) { c100.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); class_2487 tag = new class_2487(); c100.method_5662(tag); tag.method_10556("powered", true); c100.method_5651(tag); level.method_8649(c100); } } break;
                // Cases 101 to 110 share one shape: the 3 by 3 by 3 cube from pos minus the two
                // cells at x = 0, z = 0 with y 0 or 1. That makes 25 blocks, and each case uses
                // its own class_2246 block. The condition selects the same cells as case 33,
                // written differently: (0, 2, 0) passes through y == 2, while (0, 0, 0) and (0, 1,
                // 0) fail all three clauses.
                case 101: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10033.method_9564()); break;
                case 102: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10295.method_9564()); break;
                case 103: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10030.method_9564()); break;
                case 104: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_21211.method_9564()); break;
                case 105: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10515.method_9564()); break;
                case 106: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10471.method_9564()); break;
                case 107: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10503.method_9564()); break;
                case 108: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10258.method_9564()); break;
                case 109: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10029.method_9564()); break;
                case 110: for(int x=-1; x<=1; x++) for(int y=0; y<=2; y++) for(int z=-1; z<=1; z++) if(x!=0||y==2||z!=0) level.method_8501(pos.method_10069(x,y,z), class_2246.field_10540.method_9564()); break;
                // Cases 111, 112, 114, 115 and 116 each apply one class_1293 to the target with
                // fixed numbers. Case 111 uses 60 and 20.
                case 111: target.method_6092(new class_1293(class_1294.field_5902, 60, 20)); break;
                case 112: target.method_6092(new class_1293(class_1294.field_5916, 200, 5)); break;
                // Sets the target's motion to (0, 3.0, 0) and marks field_6037, like case 17 but
                // without the added effect.
                case 113: target.method_18800(0, 3.0, 0); target.field_6037 = true; break;
                case 114: target.method_6092(new class_1293(class_1294.field_5909, 200, 10)); break;
                case 115: target.method_6092(new class_1293(class_1294.field_5904, 200, 50)); break;
                case 116: target.method_6092(new class_1293(class_1294.field_5913, 200, 50)); break;
                // The x and z parts come from the gap between the target's block coordinates and
                // the attacker's exact coordinates, times -0.5; y is 0. Worked: a target block x
                // of 10 and an attacker x of 14 give (10 - 14) × -0.5 = +2. The vector points from
                // the target toward the attacker at half the gap, so it grows with distance.
                case 117: target.method_18800((pos.method_10263() - attacker.method_23317())*-0.5, 0.0, (pos.method_10260() - attacker.method_23321())*-0.5); target.field_6037=true; break;
                // Uses the same gap times +1.5, with y 0.5, pointing away from the attacker. A
                // block x of 10 and an attacker x of 14 give -6. At a gap of zero, both horizontal
                // parts are 0 and only the 0.5 remains.
                case 118: target.method_18800((pos.method_10263() - attacker.method_23317())*1.5, 0.5, (pos.method_10260() - attacker.method_23321())*1.5); target.field_6037=true; break;
                // Applies two class_1293 effects, field_5919 and field_5899, both with 100 and 1.
                case 119: target.method_6092(new class_1293(class_1294.field_5919, 100, 1)); target.method_6092(new class_1293(class_1294.field_5899, 100, 1)); break;
                // Only plays field_14879 at pos with 1.0F and 1.0F; the target is not moved.
                case 120: level.method_8396(null, pos, class_3417.field_14879, class_3419.field_15251, 1.0F, 1.0F); break;
                // Cases 121 to 130 each call target.method_5775 twenty times, each time with a new
                // single-item class_1799 of one item type, and do nothing else.
                case 121: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8477)); break;
                case 122: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8831)); break;
                case 123: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8463)); break;
                case 124: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8511)); break;
                case 125: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8107)); break;
                case 126: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8606)); break;
                case 127: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8634)); break;
                case 128: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8153)); break;
                case 129: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8054)); break;
                case 130: for(int i=0; i<20; i++) target.method_5775(new class_1799(class_1802.field_8777)); break;
                // Cases 131 to 140 replace the 5 by 5 layer one below pos, with x and z from -2 to
                // 2, which is 25 blocks. Each case uses its own class_2246 block, and nothing
                // above that layer changes.
                case 131: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10164.method_9564()); break;
                case 132: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10382.method_9564()); break;
                case 133: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10092.method_9564()); break;
                case 134: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10225.method_9564()); break;
                case 135: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10114.method_9564()); break;
                case 136: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10343.method_9564()); break;
                case 137: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10036.method_9564()); break;
                case 138: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10255.method_9564()); break;
                case 139: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10102.method_9564()); break;
                case 140: for(int x=-2; x<=2; x++) for(int z=-2; z<=2; z++) level.method_8501(pos.method_10069(x, -1, z), class_2246.field_10030.method_9564()); break;
                // Cases 141 to 150 only play one class_3417 sound at pos with 3.0F and 1.0F. No
                // entity or block is touched.
                case 141: level.method_8396(null, pos, class_3417.field_15057, class_3419.field_15251, 3.0F, 1.0F); break;
                case 142: level.method_8396(null, pos, class_3417.field_14958, class_3419.field_15251, 3.0F, 1.0F); break;
                case 143: level.method_8396(null, pos, class_3417.field_14792, class_3419.field_15251, 3.0F, 1.0F); break;
                case 144: level.method_8396(null, pos, class_3417.field_14865, class_3419.field_15251, 3.0F, 1.0F); break;
                case 145: level.method_8396(null, pos, class_3417.field_14967, class_3419.field_15251, 3.0F, 1.0F); break;
                case 146: level.method_8396(null, pos, class_3417.field_38068, class_3419.field_15251, 3.0F, 1.0F); break;
                case 147: level.method_8396(null, pos, class_3417.field_38830, class_3419.field_15251, 3.0F, 1.0F); break;
                case 148: level.method_8396(null, pos, class_3417.field_15152, class_3419.field_15251, 3.0F, 1.0F); break;
                case 149: level.method_8396(null, pos, class_3417.field_14833, class_3419.field_15251, 3.0F, 1.0F); break;
                case 150: level.method_8396(null, pos, class_3417.field_15081, class_3419.field_15251, 3.0F, 1.0F); break;
                // Cases 151 to 160 share one shape: two new entities 1 above the target, both
                // required to be non-null, both spawned, and then the first-created calls
                // method_5873 with the second. Unlike most earlier pairs, neither gets
                // method_5980.
                case 151: class_1548 t = class_1299.field_6046.method_5883(level); class_1420 b = class_1299.field_6108.method_5883(level); if(t!=null && b!=null) { t.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t); level.method_8649(b); t.method_5873(b, true); } break;
                case 152: class_1613 t2 = class_1299.field_6137.method_5883(level); class_1628 b2 = class_1299.field_6079.method_5883(level); if(t2!=null && b2!=null) { t2.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b2.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t2); level.method_8649(b2); t2.method_5873(b2, true); } break;
                case 153: class_1640 t3 = class_1299.field_6145.method_5883(level); class_1593 b3 = class_1299.field_6078.method_5883(level); if(t3!=null && b3!=null) { t3.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b3.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t3); level.method_8649(b3); t3.method_5873(b3, true); } break;
                case 154: class_1621 t4 = class_1299.field_6069.method_5883(level); class_1621 b4 = class_1299.field_6069.method_5883(level); if(t4!=null && b4!=null) { t4.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b4.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t4); level.method_8649(b4); t4.method_5873(b4, true); } break;
                case 155: class_1642 t5 = class_1299.field_6051.method_5883(level); class_1428 b5 = class_1299.field_6132.method_5883(level); if(t5!=null && b5!=null) { t5.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b5.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t5); level.method_8649(b5); t5.method_5873(b5, true); } break;
                case 156: class_4836 t6 = class_1299.field_22281.method_5883(level); class_4760 b6 = class_1299.field_21973.method_5883(level); if(t6!=null && b6!=null) { t6.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b6.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t6); level.method_8649(b6); t6.method_5873(b6, true); } break;
                case 157: class_1632 t7 = class_1299.field_6117.method_5883(level); class_1584 b7 = class_1299.field_6134.method_5883(level); if(t7!=null && b7!=null) { t7.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b7.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t7); level.method_8649(b7); t7.method_5873(b7, true); } break;
                case 158: class_1571 t8 = class_1299.field_6107.method_5883(level); class_1571 b8 = class_1299.field_6107.method_5883(level); if(t8!=null && b8!=null) { t8.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b8.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t8); level.method_8649(b8); t8.method_5873(b8, true); } break;
                case 159: class_1473 t9 = class_1299.field_6047.method_5883(level); class_1589 b9 = class_1299.field_6102.method_5883(level); if(t9!=null && b9!=null) { t9.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b9.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t9); level.method_8649(b9); t9.method_5873(b9, true); } break;
                case 160: class_1560 t10 = class_1299.field_6091.method_5883(level); class_1614 b10 = class_1299.field_6125.method_5883(level); if(t10!=null && b10!=null) { t10.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); b10.method_5814(target.method_23317(), target.method_23318()+1, target.method_23321()); level.method_8649(t10); level.method_8649(b10); t10.method_5873(b10, true); } break;
                // Falling blocks
                case 161: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_10535.method_9564())); break;
                // This case and case 161 above it belong to a group (161 to 170) that each spawn
                // 10 class_1540 entities of one block. Offsets are method_43048(5) - 2 on x and z
                // and 10 plus method_43048(5) on y. Draws of 0, 4 and 4 give (-2, +14, +2), a
                // smaller and lower spread than case 2.
                case 162: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_10102.method_9564())); break;
                case 163: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_10255.method_9564())); break;
                case 164: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_10287.method_9564())); break;
                case 165: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_28048.method_9564())); break;
                case 166: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_10081.method_9564())); break;
                case 167: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_10359.method_9564())); break;
                case 168: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_10545.method_9564())); break;
                case 169: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_10261.method_9564())); break;
                case 170: for(int i=0; i<10; i++) level.method_8649(class_1540.method_40005(level, pos.method_10069(level.field_9229.method_43048(5)-2, 10+level.field_9229.method_43048(5), level.field_9229.method_43048(5)-2), class_2246.field_10030.method_9564())); break;
                // Cases 171 to 180 each apply one class_1293 with 100 and a fixed second number,
                // and nothing else.
                case 171: target.method_6092(new class_1293(class_1294.field_5924, 100, 10)); break; // Regeneration
                case 172: target.method_6092(new class_1293(class_1294.field_5910, 100, 5)); break; // Strength
                case 173: target.method_6092(new class_1293(class_1294.field_5907, 100, 5)); break; // Resistance
                case 174: target.method_6092(new class_1293(class_1294.field_5918, 100, 1)); break; // Fire Res
                case 175: target.method_6092(new class_1293(class_1294.field_5923, 100, 1)); break; // Water Breathing
                case 176: target.method_6092(new class_1293(class_1294.field_5905, 100, 1)); break; // Invisibility
                case 177: target.method_6092(new class_1293(class_1294.field_5925, 100, 1)); break; // Night Vision
                case 178: target.method_6092(new class_1293(class_1294.field_5898, 100, 10)); break; // Absorption
                case 179: target.method_6092(new class_1293(class_1294.field_5914, 100, 10)); break; // Health Boost
                case 180: target.method_6092(new class_1293(class_1294.field_5912, 100, 1)); break; // Glowing
                // Cases 181 to 190 each create five entities of one type and place them 5 above
                // the target, with x and z spread by draw times 4 minus 2, before spawning them.
                // No method_18800 or owner call is made in any of them.
                case 181: for(int i=0; i<5; i++) { class_1538 e = class_1299.field_6112.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break;
                case 182: for(int i=0; i<5; i++) { class_1671 e = class_1299.field_6133.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break; // Firework
                case 183: for(int i=0; i<5; i++) { class_1680 e = class_1299.field_6068.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break; // Snowball
                case 184: for(int i=0; i<5; i++) { class_1667 e = class_1299.field_6122.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break; // Arrow
                case 185: for(int i=0; i<5; i++) { class_1686 e = class_1299.field_6045.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break; // Splash Potion
                case 186: for(int i=0; i<5; i++) { class_1681 e = class_1299.field_6144.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break; // Egg
                case 187: for(int i=0; i<5; i++) { class_1684 e = class_1299.field_6082.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break; // Pearl
                case 188: for(int i=0; i<5; i++) { class_1683 e = class_1299.field_6064.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break; // Exp Bottle
                case 189: for(int i=0; i<5; i++) { class_1685 e = class_1299.field_6127.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break; // Trident
                case 190: for(int i=0; i<5; i++) { class_1673 e = class_1299.field_6124.method_5883(level); if(e!=null) { e.method_5814(target.method_23317()+level.field_9229.method_43058()*4-2, target.method_23318()+5, target.method_23321()+level.field_9229.method_43058()*4-2); level.method_8649(e); } } break; // Llama Spit
                // Sets the blocks at method_10074() and method_10087(2) from pos to the default
                // state of field_10124.
                case 191: level.method_8501(pos.method_10074(), class_2246.field_10124.method_9564()); level.method_8501(pos.method_10087(2), class_2246.field_10124.method_9564()); break; // Trapdoor
                // Places five class_1452 at the target's coordinates first. Then method_5859
                // applies a fixed +10 on x and z, with no random part.
                case 192: for(int i=0; i<5; i++) { class_1452 pig = class_1299.field_6093.method_5883(level); if(pig!=null) { pig.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); level.method_8649(pig); } } target.method_5859(target.method_23317()+10, target.method_23318(), target.method_23321()+10); break; // Teleport
                // Calls method_6033(0.5F) on the target and plays field_15115 at pos.
                case 193: target.method_6033(0.5F); level.method_8396(null, pos, class_3417.field_15115, class_3419.field_15251, 1.0F, 1.0F); break; // Fake Death Sound
                // Only class_1657 targets are affected; any other target is left as it is.
                case 194: if(target instanceof class_1657 p) p.method_31548().method_7388(); break; // Force Drop
                // Makes up to five class_6053 at the target's coordinates. None gets a target.
                case 195: for(int i=0; i<5; i++) { class_6053 g = class_1299.field_30052.method_5883(level); if(g!=null) { g.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); level.method_8649(g); } } break;
                // Places a single field_9987 block at pos.method_10086(3).
                case 196: level.method_8501(pos.method_10086(3), class_2246.field_9987.method_9564()); break; // Bedrock above
                case 197: target.method_6092(new class_1293(class_1294.field_5919, 60, 1)); break;
                case 198: target.method_6092(new class_1293(class_1294.field_5920, 100, 2)); break;
                // Makes one class_1548 with powered set to true through the compound round trip,
                // at the target's coordinates; no class_1538 is spawned.
                case 199: class_1548 lc = class_1299.field_6046.method_5883(level); if(lc!=null) { lc.method_5814(target.method_23317(), target.method_23318(), target.method_23321()); class_2487 tag = new class_2487(); lc.method_5662(tag); tag.method_10556("powered", true); lc.method_5651(tag); level.method_8649(lc); } break;
                // method_31472 is the only call here. The super call below still receives the same
                // target reference.
                case 200: target.method_31472(); break; // Discard
            }
        }
        // The effects never alter the return value: it comes from the superclass for every roll
        // and on both sides.
        return super.method_7873(stack, target, attacker);
    }

    /**
     * Both branches run only when the level is server-side and a class_3218. Every path, including
     * the client path, returns class_1271.method_22427 of the hand's stack, which is read before
     * any work. method_5715 is read twice, once to choose the branch and once before the trailing
     * cooldown. Each server-side path therefore calls method_7906(this, 100) once.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (!level.method_8608() && level instanceof class_3218 serverLevel) {

            if (player.method_5715()) {
                // --- SNEAK ATTACK: 50 GUNS & EXPLOSIONS ---
                class_243 look = player.method_5720();

                // 1. 50 UNIVERSAL GUNS
                for(int i=0; i<50; i++) {
                    // Fires fifty projectiles, each with method_43048(100) + 1 as its third
                    // constructor argument. Each is launched through method_24919 from the player,
                    // with method_36455 and method_36454 each shifted by (draw - 0.5) × 40. A draw
                    // of 0.9 adds +16 and a draw of 0.1 adds -16. The trailing 0.0F, 3.0F and 1.0F
                    // are the same for every projectile.
                    UniversalProjectileEntity proj = new UniversalProjectileEntity(serverLevel, player, level.field_9229.method_43048(100) + 1);
                    proj.method_24919(player, player.method_36455() + (level.field_9229.method_43057()-0.5f)*40, player.method_36454() + (level.field_9229.method_43057()-0.5f)*40, 0.0F, 3.0F, 1.0F);
                    serverLevel.method_8649(proj);
                }

                // 2. 10 WITHER SKULL BLAST
                for(int i=0; i<10; i++) {
                    // Each class_1687 takes the look vector plus an independent jitter of (draw -
                    // 0.5) × 0.8 per axis, up to 0.4 either way, as its three direction arguments.
                    // method_7502(true) is applied before the skull is spawned.
                    class_1687 skull = new class_1687(level, player, look.field_1352 + (level.field_9229.method_43058()-0.5)*0.8, look.field_1351 + (level.field_9229.method_43058()-0.5)*0.8, look.field_1350 + (level.field_9229.method_43058()-0.5)*0.8);
                    skull.method_5814(player.method_23317(), player.method_23320(), player.method_23321()); // Spawn at the player's eye height
                    skull.method_7502(true);
                    level.method_8649(skull);
                }

                // 3. TNT CLUSTER
                for(int i=0; i<10; i++) {
                    // Spawns ten class_1541 at the player's x, method_23320 and z, with the player
                    // as the last argument and method_6967(40). Each one's motion is three times
                    // the look vector plus a jitter of draw - 0.5 per axis.
                    class_1541 tnt = new class_1541(level, player.method_23317(), player.method_23320(), player.method_23321(), player);
                    tnt.method_6967(40);
                    tnt.method_18800(look.field_1352*3 + (level.field_9229.method_43058()-0.5), look.field_1351*3 + (level.field_9229.method_43058()-0.5), look.field_1350*3 + (level.field_9229.method_43058()-0.5));
                    level.method_8649(tnt);
                }

                // 4. KNOCKBACK & LIGHTNING
                player.method_18799(player.method_18798().method_1031(look.field_1352 * -2.0, 0.5, look.field_1350 * -2.0));
                // The line above adds (-2 × look x, 0.5, -2 × look z) to the player's current
                // method_18798 motion, so the push opposes the horizontal look direction and look
                // y is ignored. Worked: a look of (0.6, 0, 0.8) adds (-1.2, 0.5, -1.6). field_6037
                // is set right after that change.
                player.field_6037 = true;

                // Makes one class_1538 at the player's method_19538 position, created only if
                // method_5883 returns non-null.
                class_1538 lightning = class_1299.field_6112.method_5883(level);
                if(lightning != null) { lightning.method_29495(player.method_19538()); level.method_8649(lightning); }

                // Two fixed sounds at the player's block, both in category field_15248 with 5.0F
                // and 0.1F, played once per use rather than once per projectile.
                level.method_8396(null, player.method_24515(), class_3417.field_14588, class_3419.field_15248, 5.0F, 0.1F);
                level.method_8396(null, player.method_24515(), class_3417.field_14934, class_3419.field_15248, 5.0F, 0.1F);

                player.method_7357().method_7906(this, 100); // 5 SEC COOLDOWN

            } else {
                // --- NORMAL ATTACK: TORNADO ---
                level.method_8396(null, player.method_24515(), class_3417.field_14671, class_3419.field_15248, 2.0F, 0.1F);

                // Collects every entity inside the player's box grown by 30 on each side through
                // method_1014(30.0D), excluding the player passed as the first argument. Only
                // class_1309 entries are acted on below.
                List<class_1297> nearbyEntities = level.method_8335(player, player.method_5829().method_1014(30.0D));
                for (class_1297 entity : nearbyEntities) {
                    if (entity instanceof class_1309 living) {
                        double dx = player.method_23317() - living.method_23317();
                        double dy = player.method_23318() - living.method_23318();
                        double dz = player.method_23321() - living.method_23321();
                        // dx, dy and dz point from the entity to the player, and dist is the
                        // length of that vector.
                        double dist = Math.sqrt(dx*dx + dy*dy + dz*dz);

                        // Sets motion to the unit vector toward the player times 3, plus 0.5
                        // upward. Worked: dx -6, dy 0 and dz 8 give a dist of 10 and a motion of
                        // (-1.8, 0.5, 2.4).
                        living.method_18800(dx/dist * 3.0, dy/dist * 3.0 + 0.5, dz/dist * 3.0);
                        // Like case 4, both setters receive a fresh method_43057() times 360.
                        living.method_36456(level.field_9229.method_43057() * 360);
                        living.method_36457(level.field_9229.method_43057() * 360);

                        // Runs five iterations per entity. Each one adds a class_1538 at the
                        // entity, and a class_1541 2 above it with method_6967(0) and the player
                        // as the last argument. N nearby living entities therefore produce 5N of
                        // each.
                        for(int j=0; j<5; j++) {
                            class_1538 lightning = class_1299.field_6112.method_5883(level);
                            if(lightning != null) { lightning.method_29495(living.method_19538()); level.method_8649(lightning); }

                            class_1541 nuke = new class_1541(level, living.method_23317(), living.method_23318()+2, living.method_23321(), player);
                            nuke.method_6967(0); level.method_8649(nuke);
                        }
                        // Places field_10164 at method_10074() of the entity's current block. Then
                        // field_5920 with 100 and 4, and field_5912 with 100 and 0, are applied.
                        level.method_8501(living.method_24515().method_10074(), class_2246.field_10164.method_9564());
                        living.method_6092(new class_1293(class_1294.field_5920, 100, 4));
                        living.method_6092(new class_1293(class_1294.field_5912, 100, 0));
                    }
                }
            }

            // Cooldown for normal attack (5 sec)
            if (!player.method_5715()) {
                player.method_7357().method_7906(this, 100);
            }
        }
        // Returned on every path, including when the level is client-side or not a class_3218.
        return class_1271.method_22427(stack);
    }
}
