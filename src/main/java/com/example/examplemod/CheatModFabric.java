/*
 * Common (client and server) entry point. It first registers one block, its block item, nineteen
 * items and a creative tab through static final field initializers. Because these run when the
 * class is loaded, all registry entries exist before onInitialize is called. onInitialize then
 * wires the server packet receivers, the entity types and the static event hooks of seven item
 * classes. It also adds two attack-entity listeners. The creative tab and the attack listener both
 * refer back to the item fields declared here.
 */
package com.example.examplemod;

import com.example.examplemod.block.NullificationVoidBlock;
import com.example.examplemod.item.AbsoluteNullifierItem;
import com.example.examplemod.item.ChaosSwordItem;
import com.example.examplemod.item.CommandKillSwordItem;
import com.example.examplemod.item.CrownOfLoveAndThunderItem;
import com.example.examplemod.item.EntropysEdgeItem;
import com.example.examplemod.item.GravityWandItem;
import com.example.examplemod.item.IntMaxDamageSwordItem;
import com.example.examplemod.item.MidasAppleItem;
import com.example.examplemod.item.NaNHealthSwordItem;
import com.example.examplemod.item.NullPointerBladeItem;
import com.example.examplemod.item.ObliterateSelfItem;
import com.example.examplemod.item.RealityAnchorItem;
import com.example.examplemod.item.SchrodingersBoxItem;
import com.example.examplemod.item.SheetSpawnerItem;
import com.example.examplemod.item.SingularityBladeItem;
import com.example.examplemod.item.TesseractOfDoomItem;
import com.example.examplemod.item.TheVoxelizerItem;
import com.example.examplemod.item.WorldEaterItem;
import com.example.examplemod.item.ZeroHealthSwordItem;
import com.example.examplemod.registry.ModEntitiesFabric;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.item.v1.CustomDamageHandler;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Static fields initialize top to bottom, so a field may only refer to fields declared above it.
 * The void block item wraps NULLIFICATION_VOID, and the tab lists items, so moving a declaration
 * below its user would hand that user a null.
 */
public class CheatModFabric implements ModInitializer {

    // ===== BLOCKS =====

    public static final class_2248 NULLIFICATION_VOID = class_2378.method_10230(
            class_7923.field_41175,
            new class_2960("cheatmod", "nullification_void"),
            new NullificationVoidBlock(
                    class_4970.class_2251.method_9637()
                            .method_31710(class_3620.field_16009)
                            .method_9629(-1.0F, 3600000.0F)
                            .method_22488()
                            .method_9634()));

    // ===== ITEM BLOCKS (for inventory display) =====

    public static final class_1792 NULLIFICATION_VOID_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960("cheatmod", "nullification_void"),
            new class_1747(NULLIFICATION_VOID, new class_1792.class_1793().method_24359()));

    // ===== ITEMS =====

    // Fabric's damage handler for the unbreakable artifacts: they take no durability damage
    public static final CustomDamageHandler UNBREAKABLE = (stack, amount, entity, breakCallback) -> 0;

    /**
     * This item is also the tab icon, and it is the item the server's key-packet receivers require
     * the player to hold.
     */
    public static final class_1792 ABSOLUTE_NULLIFIER = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "absolute_nullifier"),
            new AbsoluteNullifierItem(new class_1792.class_1793().method_7894(class_1814.field_8904)));

    /**
     * The registry id, not the field or class name, is what builds the tooltip key on the client,
     * here item.cheatmod.crown_of_storms.tooltip. Settings built with customDamage(UNBREAKABLE)
     * route every durability hit through that handler, which returns 0.
     */
    public static final class_1792 CROWN_OF_STORMS = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "crown_of_storms"),
            new CrownOfLoveAndThunderItem(new FabricItemSettings().customDamage(UNBREAKABLE).method_7889(1)));

    public static final class_1792 GRAVITY_WAND = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "gravity_wand"),
            new GravityWandItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 COMMAND_KILL_SWORD = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "command_kill_sword"),
            new CommandKillSwordItem(new FabricItemSettings().customDamage(UNBREAKABLE).method_7889(1)));

    /**
     * Built with no settings argument, so this item's properties are chosen inside ChaosSwordItem
     * itself.
     */
    public static final class_1792 CHAOS_SWORD = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "chaos_sword"),
            new ChaosSwordItem());

    public static final class_1792 SINGULARITY_BLADE = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "singularity_blade"),
            new SingularityBladeItem(new FabricItemSettings().customDamage(UNBREAKABLE).method_7889(1)));

    /**
     * Plain settings with no customDamage handler, unlike the artifacts that pass UNBREAKABLE.
     */
    public static final class_1792 WORLD_EATER = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "world_eater"),
            new WorldEaterItem(new class_1792.class_1793()));

    public static final class_1792 MIDAS_APPLE = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "midas_apple"),
            new MidasAppleItem(new class_1792.class_1793()));

    public static final class_1792 SCHRODINGERS_BOX = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "schrodingers_box"),
            new SchrodingersBoxItem(new class_1792.class_1793()));

    public static final class_1792 OBLITERATE_SELF = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "obliterate_self"),
            new ObliterateSelfItem(new class_1792.class_1793()));

    public static final class_1792 ZERO_HEALTH_SWORD = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "zero_health_sword"),
            new ZeroHealthSwordItem(new FabricItemSettings().customDamage(UNBREAKABLE).method_7889(1)));

    public static final class_1792 NAN_HEALTH_SWORD = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "nan_health_sword"),
            new NaNHealthSwordItem(new FabricItemSettings().customDamage(UNBREAKABLE).method_7889(1)));

    /**
     * Uses plain settings, without the UNBREAKABLE handler. This is the class the second attack
     * listener in onInitialize checks for.
     */
    public static final class_1792 INT_MAX_SWORD = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "int_max_sword"),
            new IntMaxDamageSwordItem(new class_1792.class_1793().method_7889(1)));

    /**
     * Passes 1 to method_7889 like most items here, but without the UNBREAKABLE handler.
     */
    public static final class_1792 SHEET_SPAWNER = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "sheet_spawner"),
            new SheetSpawnerItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 ENTROPYS_EDGE = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "entropys_edge"),
            new EntropysEdgeItem(new FabricItemSettings().customDamage(UNBREAKABLE).method_7889(1)));

    public static final class_1792 NULL_POINTER_BLADE = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "null_pointer_blade"),
            new NullPointerBladeItem(new FabricItemSettings().customDamage(UNBREAKABLE).method_7889(1)));

    public static final class_1792 TESSERACT_OF_DOOM = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "tesseract_of_doom"),
            new TesseractOfDoomItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 THE_VOXELIZER = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "the_voxelizer"),
            new TheVoxelizerItem(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 REALITY_ANCHOR = class_2378.method_10230(class_7923.field_41178,
            new class_2960("cheatmod", "reality_anchor"),
            new RealityAnchorItem(new class_1792.class_1793().method_7889(1)));

    // ===== CREATIVE TAB =====

    public static final class_1761 CHEATMOD_TAB = class_2378.method_10230(
            class_7923.field_44687,
            new class_2960("cheatmod", "cheatmod_tab"),
            FabricItemGroup.builder()
                    .method_47321(class_2561.method_43471("creativetab.cheatmod_tab"))
                    .method_47320(() -> new class_1799(ABSOLUTE_NULLIFIER))
                    .method_47317((parameters, output) -> {
                        // Entries appear in the tab in the order of these calls. An item
                        // registered above but missing from this list exists in the game but is
                        // absent from the tab.
                        output.method_45421(ABSOLUTE_NULLIFIER);
                        output.method_45421(CROWN_OF_STORMS);
                        output.method_45421(GRAVITY_WAND);
                        output.method_45421(COMMAND_KILL_SWORD);
                        output.method_45421(CHAOS_SWORD);
                        output.method_45421(SINGULARITY_BLADE);
                        output.method_45421(WORLD_EATER);
                        output.method_45421(MIDAS_APPLE);
                        output.method_45421(SCHRODINGERS_BOX);
                        output.method_45421(OBLITERATE_SELF);
                        output.method_45421(ZERO_HEALTH_SWORD);
                        output.method_45421(NAN_HEALTH_SWORD);
                        output.method_45421(INT_MAX_SWORD);
                        output.method_45421(SHEET_SPAWNER);
                        output.method_45421(ENTROPYS_EDGE);
                        output.method_45421(NULL_POINTER_BLADE);
                        output.method_45421(TESSERACT_OF_DOOM);
                        output.method_45421(THE_VOXELIZER);
                        output.method_45421(REALITY_ANCHOR);
                        // The void block's item comes last, after all nineteen items, making
                        // twenty tab entries.
                        output.method_45421(NULLIFICATION_VOID_ITEM);
                    })
                    .method_47324());

    /**
     * Runs after every static field above has registered, so the hooks below can rely on the items
     * already being in the registry.
     */
    @Override
    public void onInitialize() {
        // Registers the five server receivers that answer the packets sent by the client tick
        // listener.
        CheatModNetworking.register();
        // Creates the entity types that the client initializers bind renderers to. Renderer
        // registration reads these fields, so it depends on this class being loaded.
        ModEntitiesFabric.register();

        // Each of these seven item classes wires its own static event hooks here, once per game
        // start. The other items register no hooks in this method.
        TheVoxelizerItem.register();

        RealityAnchorItem.register();

        // The nullifier's hook method is named registerEvents rather than register, unlike the
        // other six.
        AbsoluteNullifierItem.registerEvents();

        SingularityBladeItem.register();

        TesseractOfDoomItem.register();

        MidasAppleItem.register();

        ZeroHealthSwordItem.register();

        // Route entity attacks through the AbsoluteNullifier handler
        AttackEntityCallback.EVENT.register((player, level, hand, target, hitResult) -> {
            // Fabric runs attack listeners in registration order. If this handler returns anything
            // other than a pass, later listeners, including the int-max sword listener below, and
            // the normal attack are skipped for that hit.
            return AbsoluteNullifierItem.onEntityAttackedFabric(player, level, hand, target, hitResult);
        });

        // Left-click with the int-max sword: Dimensional Anchor, then the hit goes on
        AttackEntityCallback.EVENT.register((player, level, hand, target, hitResult) -> {
            // Reads the stack from the hand that made the attack, so an off-hand swing checks the
            // off-hand item.
            class_1799 stack = player.method_5998(hand);
            // The pattern binding gives the sword instance directly, and every other item falls
            // through without any effect.
            if (stack.method_7909() instanceof IntMaxDamageSwordItem sword) {
                sword.onLeftClickEntity(stack, player, target);
            }
            // The same pass-through constant is returned for every item, sword or not. This leaves
            // the outcome to any later listener and to the normal attack.
            return class_1269.field_5811;
        });
    }
}
