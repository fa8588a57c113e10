/*
 * Drives the chaos sword through the ModTest harness. It checks random attack cases against the
 * case number announced in chat, and the area use with its pulled mobs, effects, entity counts and
 * lasting blocks. It also covers the sneaking use with its projectile counts and recoil, how two
 * held enchantments grow, and the terrain change around a player holding the sword. count and is
 * are local helpers for entity counts and single-block checks.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.entity.UniversalProjectileEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.StreamSupport;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1541;
import net.minecraft.class_1687;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

import org.junit.jupiter.api.Test;

class ChaosSwordTest extends ModTest {
    // Cases 171 to 180 each give the target one effect
    private static final List<class_1291> BLESSINGS = List.of(class_1294.field_5924, class_1294.field_5910, class_1294.field_5907,
            class_1294.field_5918, class_1294.field_5923, class_1294.field_5905, class_1294.field_5925, class_1294.field_5898,
            class_1294.field_5914, class_1294.field_5912);

    /**
     * Uses isInstance, so subclasses of the given type are counted too.
     */
    private <T> long count(Class<T> type) {
        return StreamSupport.stream(game.world.method_27909().spliterator(), false).filter(type::isInstance).count();
    }

    private boolean is(class_2338 pos, class_2248 block) {
        return game.world.method_8320(pos).method_27852(block);
    }

    @Test
    void attackRollsACaseSaysItAndDoesIt() {
        run("give cheatmod:chaos_sword");
        Pattern said = Pattern.compile("\\[chat\\] .*?CASE (\\d+): ");
        Set<Integer> cases = new HashSet<>();
        int blessed = 0;
        // Attacks until at least one blessing case and three distinct cases have been seen, capped
        // at 500 attacks; the final assertion fails if the cap comes first.
        for (int i = 0; i < 500 && (blessed == 0 || cases.size() < 3); i++) {
            // each target stands alone, far from Steve and from the others
            class_1309 zombie = spawn("minecraft:zombie", String.valueOf(100 * (i + 1)), "64", "0");
            // Only messages added by this attack are searched, starting from this index.
            int before = game.server.messages.size();
            assertTrue(run("attack " + zombie.method_5628()).endsWith("damage"));

            // § colour codes are stripped before matching so they cannot split the pattern; find
            // takes the first CASE among the new messages.
            Matcher m = said.matcher(String.join("\n", game.server.messages.subList(before, game.server.messages.size())).replaceAll("§.", ""));
            assertTrue(m.find());
            int roll = Integer.parseInt(m.group(1));
            assertTrue(roll >= 1 && roll <= 200);
            cases.add(roll);
            if (roll >= 171 && roll <= 180) {
                // The roll minus 171 selects the blessing; for example case 175 gives index 4, the
                // fifth effect in the list.
                assertTrue(zombie.method_6059(BLESSINGS.get(roll - 171)));
                blessed++;
            }
        }
        assertTrue(blessed > 0 && cases.size() >= 3);
    }

    @Test
    void useDrawsInStrikesAndSetsLavaUnderTheLivingWithin30() {
        run("give cheatmod:chaos_sword");
        List<class_1309> near = List.of(spawn("minecraft:zombie", "20", "64", "0"), spawn("minecraft:cow", "-15", "64", "10"));
        class_1309 far = spawn("minecraft:zombie", "40", "64", "0");

        run("use");

        for (class_1309 e : near) {
            // Positive only when the x velocity has the same sign as the x offset toward the
            // player. For example, a zombie at x=20 with the player at a smaller x needs a
            // negative x velocity.
            double towardSteve = e.method_18798().field_1352 * (game.player.method_23317() - e.method_23317());
            assertTrue(towardSteve > 0 && e.method_18798().field_1351 > 0);
            assertTrue(e.method_6059(class_1294.field_5920) && e.method_6059(class_1294.field_5912));
            assertTrue(is(e.method_24515().method_10074(), class_2246.field_10164));
        }
        assertFalse(far.method_6059(class_1294.field_5920));
        // Ten of each type with only two targets in range, so these counts do not scale with the
        // targets.
        assertEquals(10, count(class_1538.class));
        assertEquals(10, count(class_1541.class));
        // A second use right away is refused.
        assertEquals("Cooling down", run("use"));

        // the TNT goes off over them, the lava stays
        game.tick();
        assertEquals(0, count(class_1541.class));
        // The cells under the two near spawn points still hold the block after the tick.
        assertTrue(is(new class_2338(20, 63, 0), class_2246.field_10164) && is(new class_2338(-15, 63, 10), class_2246.field_10164));
    }

    @Test
    void sneakUseFiresTheDevastationAndRecoils() {
        run("give cheatmod:chaos_sword");
        run("sneak on");

        run("use");

        assertEquals(50, count(UniversalProjectileEntity.class));
        assertEquals(10, count(class_1687.class));
        assertEquals(10, count(class_1541.class));
        assertEquals(1, count(class_1538.class));
        // Steve looks along +z: thrown back along -z
        assertEquals(-2.0, game.player.method_18798().field_1350, 1e-9);
        assertEquals(0.5, game.player.method_18798().field_1351, 1e-9);
        assertEquals("Cooling down", run("use"));
    }

    @Test
    void heldEnchantmentsEvolveWithLootingAndFortuneCappedAt5AndAtMost50Entries() {
        run("give cheatmod:chaos_sword");
        class_1799 sword = game.player.method_6047();
        class_2499 list = new class_2499();
        for (String id : new String[] {"minecraft:looting", "minecraft:fortune"}) {
            class_2487 e = new class_2487();
            e.method_10582("id", id);
            list.add(e);
        }
        // The test keeps editing list after this, which relies on the tag holding this same list
        // object.
        sword.method_7948().method_10566("Enchantments", list);

        // from level 4 a step of 1 to 3 would overshoot 5 two times in three: three rounds for both
        for (int round = 0; round < 3; round++) {
            // Both entries are reset to level 4 at the start of each round.
            for (int i = 0; i < 2; i++) list.method_10602(i).method_10575("lvl", (short) 4);
            int reached = 0;
            // Ticks until both entries reach 5 or 3000 ticks pass; every tick also checks that
            // neither has gone above 5.
            for (int t = 0; t < 3000 && reached < 2; t++) {
                game.tick();
                reached = 0;
                for (int i = 0; i < 2; i++) {
                    int lvl = list.method_10602(i).method_10568("lvl");
                    assertTrue(lvl <= 5, list.method_10602(i).toString());
                    if (lvl == 5) reached++;
                }
            }
            assertEquals(2, reached);
        }
        // More than the two seeded entries shows that holding the sword also adds new entries.
        assertTrue(list.size() > 2);

        // a full list takes no new entry
        class_2499 full = sword.method_7969().method_10554("Enchantments", 10);
        // Starting from the current size tops the list up to exactly 50, each entry with its own
        // filler id.
        for (int i = full.size(); i < 50; i++) {
            class_2487 e = new class_2487();
            e.method_10582("id", "cheatmod:filler_" + i);
            e.method_10575("lvl", (short) 1);
            full.add(e);
        }
        sword.method_7969().method_10566("Enchantments", full);
        game.ticks(40);
        // After 40 ticks the list still has exactly 50 entries.
        assertEquals(50, sword.method_7969().method_10554("Enchantments", 10).size());
    }

    @Test
    void heldTheGroundAroundSteveTurnsOver() {
        // Builds a 15 by 15 square around the player's column, with the block at y 64 and water at
        // y 65, leaving x=0, z=0 untouched.
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) {
                if (x == 0 && z == 0) continue;
                run("setblock " + x + " 64 " + z + " minecraft:stone");
                run("setblock " + x + " 65 " + z + " minecraft:water");
            }
        }
        run("give cheatmod:chaos_sword");

        game.ticks(400);

        int netherrack = 0;
        int magma = 0;
        int obsidian = 0;
        for (int x = -7; x <= 7; x++) {
            for (int z = -7; z <= 7; z++) {
                // Counts the target block in the two layers under the square, and others in the y
                // 64 and y 65 layers; each only needs to appear once.
                for (int y = 62; y <= 63; y++) if (is(new class_2338(x, y, z), class_2246.field_10515)) netherrack++;
                if (is(new class_2338(x, 64, z), class_2246.field_10092)) magma++;
                if (is(new class_2338(x, 65, z), class_2246.field_10540)) obsidian++;
            }
        }
        assertTrue(netherrack > 0 && magma > 0 && obsidian > 0, netherrack + " " + magma + " " + obsidian);
    }
}
