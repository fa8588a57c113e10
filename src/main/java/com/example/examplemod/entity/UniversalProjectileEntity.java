/*
 * Defines a single thrown projectile whose behaviour depends on an integer theme held in the
 * entity's synced data tracker. The shooting constructor stores the theme, and method_5652 and
 * method_5749 carry it through saves. Each tick the client side reads the theme to pick a particle
 * trail. When the projectile lands on the server, method_7454 or method_24920 reads the same
 * theme, runs the matching case in applyThemeEntityEffect or applyThemeBlockEffect, then discards
 * the projectile. Block effects share createSphere for spherical fills, and a theme outside 1 to
 * 100 gets a fallback trail and no impact effect.
 */
package com.example.examplemod.entity;

import com.example.examplemod.registry.ModEntitiesFabric;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1538;
import net.minecraft.class_1540;
import net.minecraft.class_1541;
import net.minecraft.class_1548;
import net.minecraft.class_1549;
import net.minecraft.class_1559;
import net.minecraft.class_1564;
import net.minecraft.class_1584;
import net.minecraft.class_1613;
import net.minecraft.class_1628;
import net.minecraft.class_1642;
import net.minecraft.class_1682;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7260;

/**
 * UniversalProjectileEntity — single projectile entity for all themes.
 *
 * The theme id (1-100) selects the particle trail as well as the entity-hit
 * and block-hit effect.
 */
public class UniversalProjectileEntity extends class_1682 {
    /**
     * Tracker key for the theme, registered against this class with the integer serializer. The
     * theme lives in the tracker rather than a plain field because tracked values are sent from
     * server to client. That sync is what lets a client copy of the projectile run the matching
     * trail in method_5773, even though the theme is only set on the server side by the shooting
     * constructor.
     */
    private static final class_2940<Integer> THEME_ID =
        class_2945.method_12791(UniversalProjectileEntity.class, class_2943.field_13327);

    /**
     * Constructor the entity type uses to build the projectile by itself, for example on a client
     * receiving the spawn packet or when a saved entity is loaded. The theme then holds the
     * tracker default of 1 until synced data or method_5749 replaces it.
     */
    public UniversalProjectileEntity(class_1299<? extends class_1682> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Constructor for a projectile fired by a living shooter. It always uses the
     * UNIVERSAL_PROJECTILE type from ModEntitiesFabric, passes the shooter to the superclass so it
     * becomes the owner, and only afterwards stores the theme.
     */
    public UniversalProjectileEntity(class_1937 level, class_1309 shooter, int themeId) {
        super(ModEntitiesFabric.UNIVERSAL_PROJECTILE, shooter, level);
        // The THEME_ID entry already exists here because method_5693 runs inside the superclass
        // constructor. No range check is made: any int is stored, and an id outside 1 to 100 later
        // falls to the default trail and to no impact effect in either switch.
        setThemeId(themeId);
    }

    /**
     * Registers THEME_ID with default 1, so a projectile that never receives an explicit theme, or
     * loads from a tag without one, behaves exactly as theme 1 in the trail and in both impact
     * switches.
     */
    protected void method_5693() {
        // The key must be registered with a starting value here, since setThemeId and getThemeId
        // only work on a key the tracker already knows.
        this.field_6011.method_12784(THEME_ID, 1);
    }

    /**
     * Writes the theme into the tracker. On the server the change is sent to clients tracking this
     * entity, which keeps the trail theme and the impact theme the same.
     */
    public void setThemeId(int id) { this.field_6011.method_12778(THEME_ID, id); }
    /**
     * Reads the current tracked theme. Every effect method takes its theme from here at the moment
     * it runs, so a change made through setThemeId shows on the next tick or hit.
     */
    public int getThemeId()        { return this.field_6011.method_12789(THEME_ID); }

    // The theme travels with the save, so a reloaded projectile keeps its effects
    @Override
    protected void method_5652(class_2487 tag) {
        // The superclass fields are written first so the shared projectile data stays in the tag.
        // The theme is then added as a plain int under the key ThemeId, the same key method_5749
        // checks for.
        super.method_5652(tag);
        tag.method_10569("ThemeId", getThemeId());
    }

    @Override
    protected void method_5749(class_2487 tag) {
        // The superclass fields are read before the theme, mirroring the write order in
        // method_5652.
        super.method_5749(tag);
        // The contains check keeps the tracker default of 1 when the tag has no ThemeId. Without
        // it, method_10550 would return 0 for the missing key, and theme 0 would hit the fallback
        // trail and no impact effect.
        if (tag.method_10545("ThemeId")) setThemeId(tag.method_10550("ThemeId"));
    }

    @Override
    public void method_5773() {
        // The superclass tick runs first, so the position spawnThemeParticles reads is the one
        // reached after this tick's update.
        super.method_5773();
        // Particles are spawned only when field_9236 is true, the client side, because method_8406
        // adds display particles locally. The hit handlers below use the negated check and cast
        // the level to class_3218 for their server-side work.
        if (method_37908().field_9236) {
            // The theme is read fresh every tick, so a tracker update from the server changes the
            // trail straight away.
            spawnThemeParticles(getThemeId());
        }
    }

    /**
     * Builds the spawn packet sent to clients. Without it, no client-side copy would exist to draw
     * the trail.
     */
    public class_2596<class_2602> method_18002() {
        return new class_2604(this);
    }

    // ── Themed visual trail ──────────────────────────────────────────────────────
    private void spawnThemeParticles(int theme) {
        // The position is read once per call, so both particles of one tick share the same
        // coordinates.
        double x = method_23317(), y = method_23318(), z = method_23321();
        // Each case spawns one primary particle every tick, plus a secondary one when field_6012,
        // the entity's age counter, is even, so the secondary appears at half the rate. For
        // example, theme 3 at ages 10, 11 and 12 gives primary plus secondary, primary only, then
        // primary plus secondary. Every particle gets zero velocity, so it stays where the
        // projectile passed and builds the trail.
        switch (theme) {
            // Each case ends in break, so only one theme's pair is ever emitted per tick.
            case 1: method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11216, x, y, z, 0, 0, 0); break;
            case 2: method_37908().method_8406(class_2398.field_22246, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11201, x, y, z, 0, 0, 0); break;
            case 3: method_37908().method_8406(class_2398.field_11207, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22247, x, y, z, 0, 0, 0); break;
            case 4: method_37908().method_8406(class_2398.field_38002, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22246, x, y, z, 0, 0, 0); break;
            case 5: method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); break;
            case 6: method_37908().method_8406(class_2398.field_11239, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_43379, x, y, z, 0, 0, 0); break;
            // Both particles here are the same type, so on even ticks the trail is simply doubled.
            // Themes 23, 32, 40, 42, 46, 57 and 97 work the same way.
            case 7: method_37908().method_8406(class_2398.field_11229, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11229, x, y, z, 0, 0, 0); break;
            case 8: method_37908().method_8406(class_2398.field_28478, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11211, x, y, z, 0, 0, 0); break;
            // Theme 53 uses this exact pair as well, so themes 9 and 53 can only be told apart by
            // their impact effects.
            case 9: method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11234, x, y, z, 0, 0, 0); break;
            case 10: method_37908().method_8406(class_2398.field_11207, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); break;
            case 11: method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11216, x, y, z, 0, 0, 0); break;
            // Theme 29 uses this exact pair, so themes 12 and 29 leave identical trails.
            case 12: method_37908().method_8406(class_2398.field_11215, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_29644, x, y, z, 0, 0, 0); break;
            case 13: method_37908().method_8406(class_2398.field_11216, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_28478, x, y, z, 0, 0, 0); break;
            case 14: method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22249, x, y, z, 0, 0, 0); break;
            case 15: method_37908().method_8406(class_2398.field_11220, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22246, x, y, z, 0, 0, 0); break;
            case 16: method_37908().method_8406(class_2398.field_11215, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11239, x, y, z, 0, 0, 0); break;
            case 17: method_37908().method_8406(class_2398.field_22246, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22247, x, y, z, 0, 0, 0); break;
            case 18: method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11229, x, y, z, 0, 0, 0); break;
            case 19: method_37908().method_8406(class_2398.field_22249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_23956, x, y, z, 0, 0, 0); break;
            case 20: method_37908().method_8406(class_2398.field_11216, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22249, x, y, z, 0, 0, 0); break;
            case 21: method_37908().method_8406(class_2398.field_38004, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11229, x, y, z, 0, 0, 0); break;
            case 22: method_37908().method_8406(class_2398.field_29644, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22247, x, y, z, 0, 0, 0); break;
            case 23: method_37908().method_8406(class_2398.field_23956, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_23956, x, y, z, 0, 0, 0); break;
            case 24: method_37908().method_8406(class_2398.field_38004, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_38002, x, y, z, 0, 0, 0); break;
            case 25: method_37908().method_8406(class_2398.field_11204, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11203, x, y, z, 0, 0, 0); break;
            case 26: method_37908().method_8406(class_2398.field_11231, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); break;
            // Themes 43 and 74 use this same pair, so these three themes look alike in flight.
            case 27: method_37908().method_8406(class_2398.field_11201, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_23956, x, y, z, 0, 0, 0); break;
            case 28: method_37908().method_8406(class_2398.field_38002, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22248, x, y, z, 0, 0, 0); break;
            case 29: method_37908().method_8406(class_2398.field_11215, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_29644, x, y, z, 0, 0, 0); break;
            // Theme 80 repeats this pair exactly.
            case 30: method_37908().method_8406(class_2398.field_11216, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11214, x, y, z, 0, 0, 0); break;
            case 31: method_37908().method_8406(class_2398.field_22248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11231, x, y, z, 0, 0, 0); break;
            case 32: method_37908().method_8406(class_2398.field_11233, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11233, x, y, z, 0, 0, 0); break;
            case 33: method_37908().method_8406(class_2398.field_11204, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_38002, x, y, z, 0, 0, 0); break;
            case 34: method_37908().method_8406(class_2398.field_38002, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_28013, x, y, z, 0, 0, 0); break;
            case 35: method_37908().method_8406(class_2398.field_28013, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11203, x, y, z, 0, 0, 0); break;
            case 36: method_37908().method_8406(class_2398.field_28013, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_28478, x, y, z, 0, 0, 0); break;
            case 37: method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22247, x, y, z, 0, 0, 0); break;
            case 38: method_37908().method_8406(class_2398.field_28478, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_17430, x, y, z, 0, 0, 0); break;
            case 39: method_37908().method_8406(class_2398.field_18304, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_17430, x, y, z, 0, 0, 0); break;
            case 40: method_37908().method_8406(class_2398.field_38908, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_38908, x, y, z, 0, 0, 0); break;
            case 41: method_37908().method_8406(class_2398.field_11207, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11239, x, y, z, 0, 0, 0); break;
            case 42: method_37908().method_8406(class_2398.field_11214, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11214, x, y, z, 0, 0, 0); break;
            case 43: method_37908().method_8406(class_2398.field_11201, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_23956, x, y, z, 0, 0, 0); break;
            case 44: method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22248, x, y, z, 0, 0, 0); break;
            case 45: method_37908().method_8406(class_2398.field_11207, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_17430, x, y, z, 0, 0, 0); break;
            case 46: method_37908().method_8406(class_2398.field_18304, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_18304, x, y, z, 0, 0, 0); break;
            case 47: method_37908().method_8406(class_2398.field_28478, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11211, x, y, z, 0, 0, 0); break;
            case 48: method_37908().method_8406(class_2398.field_11207, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11204, x, y, z, 0, 0, 0); break;
            case 49: method_37908().method_8406(class_2398.field_38002, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11201, x, y, z, 0, 0, 0); break;
            case 50: method_37908().method_8406(class_2398.field_22249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_23114, x, y, z, 0, 0, 0); break;
            case 51: method_37908().method_8406(class_2398.field_23114, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_28013, x, y, z, 0, 0, 0); break;
            case 52: method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_43379, x, y, z, 0, 0, 0); break;
            case 53: method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11234, x, y, z, 0, 0, 0); break;
            case 54: method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22249, x, y, z, 0, 0, 0); break;
            case 55: method_37908().method_8406(class_2398.field_11231, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11215, x, y, z, 0, 0, 0); break;
            case 56: method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11239, x, y, z, 0, 0, 0); break;
            case 57: method_37908().method_8406(class_2398.field_28478, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_28478, x, y, z, 0, 0, 0); break;
            case 58: method_37908().method_8406(class_2398.field_11203, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_18304, x, y, z, 0, 0, 0); break;
            case 59: method_37908().method_8406(class_2398.field_22246, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11231, x, y, z, 0, 0, 0); break;
            case 60: method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11220, x, y, z, 0, 0, 0); break;
            case 61: method_37908().method_8406(class_2398.field_11229, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22249, x, y, z, 0, 0, 0); break;
            case 62: method_37908().method_8406(class_2398.field_11229, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11233, x, y, z, 0, 0, 0); break;
            case 63: method_37908().method_8406(class_2398.field_22249, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); break;
            case 64: method_37908().method_8406(class_2398.field_22248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_43379, x, y, z, 0, 0, 0); break;
            case 65: method_37908().method_8406(class_2398.field_38908, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11233, x, y, z, 0, 0, 0); break;
            // Theme 81 repeats this pair exactly.
            case 66: method_37908().method_8406(class_2398.field_11234, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11237, x, y, z, 0, 0, 0); break;
            case 67: method_37908().method_8406(class_2398.field_38004, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22247, x, y, z, 0, 0, 0); break;
            case 68: method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11240, x, y, z, 0, 0, 0); break;
            case 69: method_37908().method_8406(class_2398.field_18304, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11216, x, y, z, 0, 0, 0); break;
            case 70: method_37908().method_8406(class_2398.field_38908, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); break;
            case 71: method_37908().method_8406(class_2398.field_11216, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_38004, x, y, z, 0, 0, 0); break;
            case 72: method_37908().method_8406(class_2398.field_23956, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); break;
            case 73: method_37908().method_8406(class_2398.field_29644, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_23114, x, y, z, 0, 0, 0); break;
            case 74: method_37908().method_8406(class_2398.field_11201, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_23956, x, y, z, 0, 0, 0); break;
            case 75: method_37908().method_8406(class_2398.field_22246, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22249, x, y, z, 0, 0, 0); break;
            case 76: method_37908().method_8406(class_2398.field_22247, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_43379, x, y, z, 0, 0, 0); break;
            case 77: method_37908().method_8406(class_2398.field_11220, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11207, x, y, z, 0, 0, 0); break;
            case 78: method_37908().method_8406(class_2398.field_18306, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_17430, x, y, z, 0, 0, 0); break;
            case 79: method_37908().method_8406(class_2398.field_29644, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_22249, x, y, z, 0, 0, 0); break;
            case 80: method_37908().method_8406(class_2398.field_11216, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11214, x, y, z, 0, 0, 0); break;
            case 81: method_37908().method_8406(class_2398.field_11234, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11237, x, y, z, 0, 0, 0); break;
            case 82: method_37908().method_8406(class_2398.field_18306, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11204, x, y, z, 0, 0, 0); break;
            case 83: method_37908().method_8406(class_2398.field_11233, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_18306, x, y, z, 0, 0, 0); break;
            case 84: method_37908().method_8406(class_2398.field_17430, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11237, x, y, z, 0, 0, 0); break;
            case 85: method_37908().method_8406(class_2398.field_11207, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_38002, x, y, z, 0, 0, 0); break;
            case 86: method_37908().method_8406(class_2398.field_11201, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_17430, x, y, z, 0, 0, 0); break;
            case 87: method_37908().method_8406(class_2398.field_22246, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_28013, x, y, z, 0, 0, 0); break;
            case 88: method_37908().method_8406(class_2398.field_11203, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_23956, x, y, z, 0, 0, 0); break;
            case 89: method_37908().method_8406(class_2398.field_11229, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11204, x, y, z, 0, 0, 0); break;
            case 90: method_37908().method_8406(class_2398.field_11237, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11204, x, y, z, 0, 0, 0); break;
            case 91: method_37908().method_8406(class_2398.field_29644, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); break;
            case 92: method_37908().method_8406(class_2398.field_28013, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_18304, x, y, z, 0, 0, 0); break;
            case 93: method_37908().method_8406(class_2398.field_11233, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_23956, x, y, z, 0, 0, 0); break;
            case 94: method_37908().method_8406(class_2398.field_11216, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_18304, x, y, z, 0, 0, 0); break;
            case 95: method_37908().method_8406(class_2398.field_11248, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11249, x, y, z, 0, 0, 0); break;
            case 96: method_37908().method_8406(class_2398.field_11203, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11239, x, y, z, 0, 0, 0); break;
            case 97: method_37908().method_8406(class_2398.field_38002, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_38002, x, y, z, 0, 0, 0); break;
            case 98: method_37908().method_8406(class_2398.field_11239, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11204, x, y, z, 0, 0, 0); break;
            case 99: method_37908().method_8406(class_2398.field_11214, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_28478, x, y, z, 0, 0, 0); break;
            case 100: method_37908().method_8406(class_2398.field_11231, x, y, z, 0, 0, 0); if (this.field_6012 % 2 == 0) method_37908().method_8406(class_2398.field_11207, x, y, z, 0, 0, 0); break;
            // Reached for any theme outside 1 to 100, such as 0 or 101. It emits a single particle
            // per tick with no even-tick extra.
            default: method_37908().method_8406(class_2398.field_11205, x, y, z, 0, 0, 0); break;  // Fallback
        }
    }

    // ── Entity hit ───────────────────────────────────────────────────────────────
    @Override
    protected void method_7454(class_3966 result) {
        // The superclass hit handling runs before any theme effect is applied.
        super.method_7454(result);
        // Effects run only on the server and only when the struck entity is a class_1309, which
        // the pattern match binds as target. Any other hit entity leaves this method with no
        // effect and without the discard below.
        if (!method_37908().field_9236 && result.method_17782() instanceof class_1309 target) {
            // The level is cast to class_3218 so the effect code can use the server level's damage
            // sources and spawning calls. The theme is read from the tracker at the moment of
            // impact.
            applyThemeEntityEffect((class_3218) method_37908(), target, getThemeId());
            // The projectile is discarded right after its effect, so each projectile applies at
            // most one entity effect. This also happens for themes with no matching case in
            // applyThemeEntityEffect.
            method_31472();
        }
    }

    // ── Block hit ────────────────────────────────────────────────────────────────
    @Override
    protected void method_24920(class_3965 result) {
        // As in method_7454, the superclass hit logic runs first.
        super.method_24920(result);
        // Block effects run only on the server. Unlike the entity path there is no further
        // condition, so every server-side block hit ends in a discard.
        if (!method_37908().field_9236) {
            // method_17777 gives the position of the block that was struck. Every block effect is
            // centred on it, so several effects overwrite the struck block itself.
            applyThemeBlockEffect((class_3218) method_37908(), result.method_17777(), getThemeId());
            // The discard runs whether or not the theme matched a block case.
            method_31472();
        }
    }

    // ── Entity-hit effects per theme ─────────────────────────────────────────────
    private void applyThemeEntityEffect(class_3218 level, class_1309 target, int theme) {
        // Each case follows one of a few patterns: set an upward velocity and deal 20 damage; add
        // a status effect and deal damage; explode at the target and deal 100 damage; summon
        // several entities at or around the target; or remove the target with a sound. Every case
        // ends in break, and there is no default, so ids outside 1 to 100 do nothing here.
        switch (theme) {
            case 1: {
                // method_18800 replaces the target's whole velocity with (0, 3.478…, 0), so any
                // horizontal motion is dropped. The 20 damage uses a source from method_48828,
                // which takes no entity, so neither this projectile nor its owner is named in it.
                // Themes 10, 12, 14, 19, 24, 25, 29, 33, 38, 46, 52, 58, 69, 79 and 90 differ from
                // this case only in the vertical speed.
                target.method_18800(0, 3.4784622192382812, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 2: {
                // class_1293 takes the effect, a duration in ticks and an amplifier. 500 ticks is
                // 25 seconds at 20 ticks per second, and amplifier 1 is the second level. The
                // effect is added before the 60 damage, so it is already active when that damage
                // lands.
                target.method_6092(new class_1293(class_1294.field_5919, 500, 1)); target.method_5643(level.method_48963().method_48831(), 60f); break;
            }
            case 3: {
                // The explosion is centred on the target's feet position, with this projectile as
                // the source entity and power 4.12…. Every entity-hit explosion uses mode
                // field_40890, while the block-hit explosions use field_40891.
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 4.1213665f, class_1937.class_7867.field_40890);
                // The direct 100 damage comes after the explosion. Its source names this
                // projectile and the owner returned by method_24921, which can be null for a
                // projectile with no shooter.
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 4: {
                // Creates eight entities of type class_1299.field_6112 through method_5883, which
                // may return null; a null simply skips that iteration. Each created entity is
                // moved to the target's exact position from method_19538 and added with
                // method_8649. All of them land on one point, so the count only multiplies the
                // same effect there.
                for (int i = 0; i < 8; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 5: {
                // 642 ticks is 32.1 seconds. Amplifier 3 is the fourth level, and the effect is
                // followed by 86 damage.
                target.method_6092(new class_1293(class_1294.field_5902, 642, 3)); target.method_5643(level.method_48963().method_48831(), 86f); break;
            }
            case 6: {
                // Creates twelve entities of type field_6051 (local zombie). Each is placed at the
                // target's y with random x and z offsets: method_43058 returns a value in [0, 1),
                // so value*4-2 falls in [-2, 2). For example, draws of 0.25 and 0.9 give offsets
                // of -1.0 on x and +1.6 on z.
                for (int i = 0; i < 12; i++) { class_1642 zombie = class_1299.field_6051.method_5883(level); if (zombie != null) { zombie.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(zombie); } } break;
            }
            case 7: {
                // Same pattern as theme 4, but with ten entities instead of eight.
                for (int i = 0; i < 10; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 8: {
                // Same explode-then-100-damage pattern as theme 3, with power 8.077….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 8.077024f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 9: {
                // Same single-point pattern as theme 4, with three entities.
                for (int i = 0; i < 3; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 10: {
                // The upward speed is 2.878…, lower than theme 1.
                target.method_18800(0, 2.878108263015747, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 11: {
                // Ten entities at the target's position, the same as theme 7.
                for (int i = 0; i < 10; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 12: {
                // The upward speed is 5.812…, with the same 20 damage.
                target.method_18800(0, 5.812582015991211, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 13: {
                // The target is removed through method_31472 instead of being damaged, so it never
                // goes through method_5643. The sound then plays at the target's block position,
                // which can still be read after removal. A null first argument to method_8396
                // means no player is left out; volume is 2 and pitch 0.5. Themes 15, 16, 21, 31,
                // 42, 45, 51, 54, 65, 70, 76, 84, 87, 92 and 96 use this identical case.
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 14: {
                // Upward speed 7.809….
                target.method_18800(0, 7.809597969055176, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 15: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 16: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 17: {
                // Twelve entities of type field_6084 (local caveSpider), scattered within [-2, 2)
                // on x and z as in theme 6.
                for (int i = 0; i < 12; i++) { class_1549 caveSpider = class_1299.field_6084.method_5883(level); if (caveSpider != null) { caveSpider.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(caveSpider); } } break;
            }
            case 18: {
                // 600 ticks is 30 seconds. Amplifier 9 is the tenth level, and it is followed by
                // 54 damage.
                target.method_6092(new class_1293(class_1294.field_5921, 600, 9)); target.method_5643(level.method_48963().method_48831(), 54f); break;
            }
            case 19: {
                // Upward speed 2.024…, among the lowest of the launch themes.
                target.method_18800(0, 2.0248897075653076, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 20: {
                // Explosion power 3.659…, followed by the fixed 100 damage.
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 3.6590924f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 21: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 22: {
                // Eight entities of type field_6084, scattered like theme 17.
                for (int i = 0; i < 8; i++) { class_1549 caveSpider = class_1299.field_6084.method_5883(level); if (caveSpider != null) { caveSpider.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(caveSpider); } } break;
            }
            case 23: {
                // 667 ticks, about 33.4 seconds, at amplifier 4, then 92 damage.
                target.method_6092(new class_1293(class_1294.field_5912, 667, 4)); target.method_5643(level.method_48963().method_48831(), 92f); break;
            }
            case 24: {
                // Upward speed 9.148….
                target.method_18800(0, 9.14875602722168, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 25: {
                // Upward speed 9.418….
                target.method_18800(0, 9.41813850402832, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 26: {
                // Eight entities at the target's position, the same count as theme 4.
                for (int i = 0; i < 8; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 27: {
                // Nine entities at the target's position.
                for (int i = 0; i < 9; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 28: {
                // The same effect as theme 23, but for 869 ticks. The damage here is only 27.
                target.method_6092(new class_1293(class_1294.field_5912, 869, 4)); target.method_5643(level.method_48963().method_48831(), 27f); break;
            }
            case 29: {
                // Upward speed 7.095….
                target.method_18800(0, 7.095211982727051, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 30: {
                // Four entities at the target's position.
                for (int i = 0; i < 4; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 31: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 32: {
                // 894 ticks at amplifier 7, the eighth level, then 41 damage.
                target.method_6092(new class_1293(class_1294.field_5921, 894, 7)); target.method_5643(level.method_48963().method_48831(), 41f); break;
            }
            case 33: {
                // Upward speed 8.423….
                target.method_18800(0, 8.423654556274414, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 34: {
                // 901 ticks at amplifier 9, then 63 damage.
                target.method_6092(new class_1293(class_1294.field_5916, 901, 9)); target.method_5643(level.method_48963().method_48831(), 63f); break;
            }
            case 35: {
                // Six entities at the target's position.
                for (int i = 0; i < 6; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 36: {
                // Fifteen entities of type field_6128 (local endermite), each within [-2, 2) of
                // the target on x and z.
                for (int i = 0; i < 15; i++) { class_1559 endermite = class_1299.field_6128.method_5883(level); if (endermite != null) { endermite.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(endermite); } } break;
            }
            case 37: {
                // Three entities at the target's position.
                for (int i = 0; i < 3; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 38: {
                // Upward speed 9.391….
                target.method_18800(0, 9.39179801940918, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 39: {
                // Explosion power 8.165….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 8.165774f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 40: {
                // Ten entities of type field_6051, scattered like theme 6.
                for (int i = 0; i < 10; i++) { class_1642 zombie = class_1299.field_6051.method_5883(level); if (zombie != null) { zombie.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(zombie); } } break;
            }
            case 41: {
                // Explosion power 3.268….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 3.2686677f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 42: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 43: {
                // Explosion power 9.762…, the largest of the entity-hit explosions.
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 9.762466f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 44: {
                // Explosion power 6.705….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 6.7055078f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 45: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 46: {
                // Upward speed 8.497….
                target.method_18800(0, 8.497868537902832, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 47: {
                // Three entities at the target's position.
                for (int i = 0; i < 3; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 48: {
                // Explosion power 7.231….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 7.2315903f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 49: {
                // 198 ticks is 9.9 seconds, at amplifier 5, then 80 damage.
                target.method_6092(new class_1293(class_1294.field_5911, 198, 5)); target.method_5643(level.method_48963().method_48831(), 80f); break;
            }
            case 50: {
                // 413 ticks at amplifier 3, then 76 damage.
                target.method_6092(new class_1293(class_1294.field_5921, 413, 3)); target.method_5643(level.method_48963().method_48831(), 76f); break;
            }
            case 51: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 52: {
                // Upward speed 5.376….
                target.method_18800(0, 5.376034259796143, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 53: {
                // Explosion power 3.331….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 3.3317199f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 54: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 55: {
                // Explosion power 6.618….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 6.618392f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 56: {
                // Explosion power 9.068….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 9.068482f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 57: {
                // Fourteen entities of type field_6046 (local creeper), each placed within [-2, 2)
                // of the target on x and z.
                for (int i = 0; i < 14; i++) { class_1548 creeper = class_1299.field_6046.method_5883(level); if (creeper != null) { creeper.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(creeper); } } break;
            }
            case 58: {
                // Upward speed 2.145….
                target.method_18800(0, 2.1452090740203857, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 59: {
                // Seven entities at the target's position.
                for (int i = 0; i < 7; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 60: {
                // Five entities of type field_6137 (local skeleton), scattered within [-2, 2) like
                // the other summon cases.
                for (int i = 0; i < 5; i++) { class_1613 skeleton = class_1299.field_6137.method_5883(level); if (skeleton != null) { skeleton.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(skeleton); } } break;
            }
            case 61: {
                // 332 ticks at amplifier 10, the eleventh level, then 94 damage.
                target.method_6092(new class_1293(class_1294.field_5921, 332, 10)); target.method_5643(level.method_48963().method_48831(), 94f); break;
            }
            case 62: {
                // 198 ticks at amplifier 10, then 71 damage.
                target.method_6092(new class_1293(class_1294.field_5909, 198, 10)); target.method_5643(level.method_48963().method_48831(), 71f); break;
            }
            case 63: {
                // Four entities at the target's position.
                for (int i = 0; i < 4; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 64: {
                // Thirteen entities of type field_6084 scattered around the target.
                for (int i = 0; i < 13; i++) { class_1549 caveSpider = class_1299.field_6084.method_5883(level); if (caveSpider != null) { caveSpider.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(caveSpider); } } break;
            }
            case 65: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 66: {
                // Seven entities at the target's position.
                for (int i = 0; i < 7; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 67: {
                // Explosion power 4.715….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 4.7158675f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 68: {
                // 715 ticks at amplifier 5, then 69 damage.
                target.method_6092(new class_1293(class_1294.field_5921, 715, 5)); target.method_5643(level.method_48963().method_48831(), 69f); break;
            }
            case 69: {
                // Upward speed 8.139….
                target.method_18800(0, 8.139962196350098, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 70: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 71: {
                // Explosion power 2.331…, the smallest in this switch.
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 2.3311098f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 72: {
                // Four entities at the target's position.
                for (int i = 0; i < 4; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 73: {
                // Fifteen entities of type field_6051 scattered around the target.
                for (int i = 0; i < 15; i++) { class_1642 zombie = class_1299.field_6051.method_5883(level); if (zombie != null) { zombie.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(zombie); } } break;
            }
            case 74: {
                // Nine entities of type field_6079 (local spider), scattered within [-2, 2).
                for (int i = 0; i < 9; i++) { class_1628 spider = class_1299.field_6079.method_5883(level); if (spider != null) { spider.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(spider); } } break;
            }
            case 75: {
                // Explosion power 6.812….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 6.8124943f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 76: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 77: {
                // 701 ticks at amplifier 9, then 85 damage.
                target.method_6092(new class_1293(class_1294.field_5911, 701, 9)); target.method_5643(level.method_48963().method_48831(), 85f); break;
            }
            case 78: {
                // Explosion power 8.681….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 8.681016f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 79: {
                // Upward speed 2.469….
                target.method_18800(0, 2.469271421432495, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 80: {
                // 255 ticks at amplifier 3, then 71 damage.
                target.method_6092(new class_1293(class_1294.field_5911, 255, 3)); target.method_5643(level.method_48963().method_48831(), 71f); break;
            }
            case 81: {
                // The same effect as theme 2, here for 882 ticks at amplifier 4, then 50 damage.
                target.method_6092(new class_1293(class_1294.field_5919, 882, 4)); target.method_5643(level.method_48963().method_48831(), 50f); break;
            }
            case 82: {
                // Explosion power 8.342….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 8.34256f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 83: {
                // 798 ticks at amplifier 1, then 58 damage.
                target.method_6092(new class_1293(class_1294.field_5921, 798, 1)); target.method_5643(level.method_48963().method_48831(), 58f); break;
            }
            case 84: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 85: {
                // 395 ticks at amplifier 8, then 44 damage.
                target.method_6092(new class_1293(class_1294.field_5909, 395, 8)); target.method_5643(level.method_48963().method_48831(), 44f); break;
            }
            case 86: {
                // Ten entities of type field_6079 scattered around the target.
                for (int i = 0; i < 10; i++) { class_1628 spider = class_1299.field_6079.method_5883(level); if (spider != null) { spider.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(spider); } } break;
            }
            case 87: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 88: {
                // Six entities at the target's position.
                for (int i = 0; i < 6; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 89: {
                // Five entities of type field_6051 scattered around the target.
                for (int i = 0; i < 5; i++) { class_1642 zombie = class_1299.field_6051.method_5883(level); if (zombie != null) { zombie.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(zombie); } } break;
            }
            case 90: {
                // Upward speed 9.810…, the highest of the launch cases.
                target.method_18800(0, 9.810745239257812, 0); target.method_5643(level.method_48963().method_48828(), 20f); break;
            }
            case 91: {
                // Explosion power 6.163….
                level.method_8437(this, target.method_23317(), target.method_23318(), target.method_23321(), 6.16332f, class_1937.class_7867.field_40890);
                target.method_5643(level.method_48963().method_48819(this, method_24921()), 100f); break;
            }
            case 92: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 93: {
                // 989 ticks at amplifier 4, then 62 damage; this is the longest duration in the
                // switch.
                target.method_6092(new class_1293(class_1294.field_5908, 989, 4)); target.method_5643(level.method_48963().method_48831(), 62f); break;
            }
            case 94: {
                // Seven entities of type field_6079 scattered around the target.
                for (int i = 0; i < 7; i++) { class_1628 spider = class_1299.field_6079.method_5883(level); if (spider != null) { spider.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(spider); } } break;
            }
            case 95: {
                // Six entities of type field_6084 scattered around the target.
                for (int i = 0; i < 6; i++) { class_1549 caveSpider = class_1299.field_6084.method_5883(level); if (caveSpider != null) { caveSpider.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(caveSpider); } } break;
            }
            case 96: {
                target.method_31472(); level.method_8396(null, target.method_24515(), class_3417.field_14879, class_3419.field_15251, 2f, 0.5f); break;
            }
            case 97: {
                // Fifteen entities of type field_6084 scattered around the target.
                for (int i = 0; i < 15; i++) { class_1549 caveSpider = class_1299.field_6084.method_5883(level); if (caveSpider != null) { caveSpider.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(caveSpider); } } break;
            }
            case 98: {
                // Three entities of type field_6128 scattered around the target.
                for (int i = 0; i < 3; i++) { class_1559 endermite = class_1299.field_6128.method_5883(level); if (endermite != null) { endermite.method_5814(target.method_23317() + (level.field_9229.method_43058()*4-2), target.method_23318(), target.method_23321() + (level.field_9229.method_43058()*4-2)); level.method_8649(endermite); } } break;
            }
            case 99: {
                // Ten entities at the target's position.
                for (int i = 0; i < 10; i++) { class_1538 bolt = class_1299.field_6112.method_5883(level); if (bolt != null) { bolt.method_29495(target.method_19538()); level.method_8649(bolt); } } break;
            }
            case 100: {
                // The same effect as theme 5, for 921 ticks at amplifier 1, then 65 damage.
                target.method_6092(new class_1293(class_1294.field_5902, 921, 1)); target.method_5643(level.method_48963().method_48831(), 65f); break;
            }
        }
    }

    // ── Block-hit effects per theme ──────────────────────────────────────────────
    private void applyThemeBlockEffect(class_3218 level, class_2338 pos, int theme) {
        // The block's integer corner is taken as doubles. Explosions, summoned entities and the
        // pull centre all use this corner rather than the block's centre, so a hit on block (5,
        // 64, -3) explodes at exactly (5.0, 64.0, -3.0).
        double px = pos.method_10263(), py = pos.method_10264(), pz = pos.method_10260();
        // Cases follow a few patterns: a three-axis cross of one block state, a vertical column,
        // an explosion, an inward pull with a small sphere, a sphere fill with a sound, scattered
        // entities, falling blocks, primed class_1541 entities, or one entity summoned above the
        // hit. There is no default, so other ids change nothing.
        switch (theme) {
            case 1: {
                for (int d = -10; d <= 10; d++) {
                    // For each d from -10 to 10, one block is set on each of the three axes
                    // through pos, including pos itself. The centre is written three times, so 63
                    // calls cover 61 distinct positions. method_8501 overwrites whatever is there
                    // without checking the current state, unlike createSphere, which skips
                    // field_9987.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10092.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10092.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10092.method_9564());
                } break;
            }
            case 2: { // pull nearby entities towards the impact point
                // Collects every entity except this projectile inside the block's unit box grown
                // by 20 on each side; for pos (0, 64, 0) that is x and z from -20 to 21 and y from
                // 44 to 85. Each entity gets a unit vector toward the corner, scaled to 1.5 and
                // added to its velocity, so one at (10, 64, 0) gains (-1.5, 0, 0). Then a sound
                // plays and a radius-2 sphere of field_10540 fills the hit.
                List<class_1297> ents2 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents2) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 3: {
                // Explosion at the hit corner, with this projectile as the source entity, power
                // 14.999… and mode field_40891. Themes 4, 11, 15, 26, 28, 32, 48, 55, 75, 78, 80,
                // 99 and 100 differ only in power.
                level.method_8437(this, px, py, pz, 14.999284f, class_1937.class_7867.field_40891);
                break;
            }
            case 4: {
                level.method_8437(this, px, py, pz, 17.76913f, class_1937.class_7867.field_40891);
                break;
            }
            case 5: {
                // The same pull as theme 2. Each iteration adds to the entity's existing velocity
                // rather than replacing it, so an entity already moving away is only slowed.
                List<class_1297> ents5 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents5) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 6: {
                // Thirteen entities of type field_6112 are placed at the hit height with x and z
                // offsets from value*18-9, which lies in [-9, 9); a draw of 0.5 gives offset 0.
                // Unlike the entity-hit cases, they spread over an 18-block square instead of
                // sharing one point, and a null from method_5883 just skips that one.
                for (int i = 0; i < 13; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*18-9), py, pz + (level.field_9229.method_43058()*18-9)); level.method_8649(lb); } } break;
            }
            case 7: {
                List<class_1297> ents7 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents7) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 8: {
                for (int d = -7; d <= 7; d++) {
                    // The same cross as theme 1 with reach 7, built from field_9987. That is the
                    // one block createSphere refuses to overwrite, so a sphere from a later hit
                    // here leaves this cross in place.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_9987.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_9987.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_9987.method_9564());
                } break;
            }
            case 9: {
                for (int i = 0; i < 7; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*12-6), py, pz + (level.field_9229.method_43058()*12-6)); level.method_8649(lb); } } break;
            }
            case 10: {
                for (int d = -4; d <= 4; d++) {
                    // A cross of reach 4: 3*9-2 = 25 distinct positions.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10201.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10201.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10201.method_9564());
                } break;
            }
            case 11: {
                // Explosion power 19.932…, the largest of the block explosions.
                level.method_8437(this, px, py, pz, 19.93269f, class_1937.class_7867.field_40891);
                break;
            }
            case 12: {
                // Creates one entity of type field_6147 one block above the hit corner; if
                // method_5883 returns null, nothing is spawned. Themes 23, 34, 63 and 77 repeat
                // this exact case.
                class_1439 boss12 = class_1299.field_6147.method_5883(level); if (boss12 != null) { boss12.method_5814(px, py + 1, pz); level.method_8649(boss12); } break;
            }
            case 13: {
                // Fills a radius-7 sphere with field_10124 through createSphere, then plays a
                // sound at the hit with volume 3 and pitch 0.5. The sphere is centred on the
                // struck block, so a radius of 7 spans 15 blocks across each axis.
                createSphere(level, pos, 7, class_2246.field_10124.method_9564()); level.method_8396(null, pos, class_3417.field_15236, class_3419.field_15251, 3f, 0.5f); break;
            }
            case 14: {
                // Five falling entities of field_10255 are made by class_1540.method_40005 at the
                // block 24 above the hit; that call also adds them to the level, so no method_8649
                // follows. Each is then moved to 16 above the hit, with x and z offsets in [-5,
                // 5). All five are created from the same source position, pos plus 24.
                for (int i = 0; i < 5; i++) { class_1540 fb = class_1540.method_40005(level, pos.method_10086(24), class_2246.field_10255.method_9564()); fb.method_5814(px + (level.field_9229.method_43058()*10-5), py + 16, pz + (level.field_9229.method_43058()*10-5)); } break;
            }
            case 15: {
                level.method_8437(this, px, py, pz, 8.32496f, class_1937.class_7867.field_40891);
                break;
            }
            case 16: {
                List<class_1297> ents16 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents16) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 17: {
                // The same fill-and-sound pattern as theme 13, with radius 4.
                createSphere(level, pos, 4, class_2246.field_10124.method_9564()); level.method_8396(null, pos, class_3417.field_15236, class_3419.field_15251, 3f, 0.5f); break;
            }
            case 18: {
                // Fourteen class_1541 entities are made two blocks above the hit corner with a
                // null source entity. Each gets method_6967(48), a 48-tick fuse, and a random
                // launch: x and z from (value-0.5)*2 in [-1, 1), y in [0, 1). For example, draws
                // of 0.75, 0.2 and 0.1 give a velocity of (0.5, 0.2, -0.8).
                for (int i = 0; i < 14; i++) { class_1541 tnt = new class_1541(level, px, py + 2, pz, null); tnt.method_6967(48); tnt.method_18800((level.field_9229.method_43058()-0.5)*2, level.field_9229.method_43058(), (level.field_9229.method_43058()-0.5)*2); level.method_8649(tnt); } break;
            }
            case 19: {
                createSphere(level, pos, 7, class_2246.field_10124.method_9564()); level.method_8396(null, pos, class_3417.field_15236, class_3419.field_15251, 3f, 0.5f); break;
            }
            case 20: {
                for (int d = -4; d <= 4; d++) {
                    // Cross of field_22423 with reach 4.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_22423.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_22423.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_22423.method_9564());
                } break;
            }
            case 21: {
                // Nine entities with offsets in [-12, 12), from value*24-12.
                for (int i = 0; i < 9; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*24-12), py, pz + (level.field_9229.method_43058()*24-12)); level.method_8649(lb); } } break;
            }
            case 22: {
                // Sphere fill of radius 6, with the same sound as theme 13.
                createSphere(level, pos, 6, class_2246.field_10124.method_9564()); level.method_8396(null, pos, class_3417.field_15236, class_3419.field_15251, 3f, 0.5f); break;
            }
            case 23: {
                class_1439 boss23 = class_1299.field_6147.method_5883(level); if (boss23 != null) { boss23.method_5814(px, py + 1, pz); level.method_8649(boss23); } break;
            }
            case 24: {
                // Sets 15 blocks straight up, starting at the struck block itself: method_10086(0)
                // is pos, so offsets 0 through 14 are written. Themes 40, 42, 56, 83, 85, 86 and
                // 92 use the same loop with other heights and states.
                for (int y = 0; y < 15; y++) { level.method_8501(pos.method_10086(y), class_2246.field_10382.method_9564()); } break;
            }
            case 25: {
                // Creates one entity of type field_6090 one block above the hit corner. Themes 27
                // and 52 are identical to this case.
                class_1564 boss25 = class_1299.field_6090.method_5883(level); if (boss25 != null) { boss25.method_5814(px, py + 1, pz); level.method_8649(boss25); } break;
            }
            case 26: {
                level.method_8437(this, px, py, pz, 17.501768f, class_1937.class_7867.field_40891);
                break;
            }
            case 27: {
                class_1564 boss27 = class_1299.field_6090.method_5883(level); if (boss27 != null) { boss27.method_5814(px, py + 1, pz); level.method_8649(boss27); } break;
            }
            case 28: {
                level.method_8437(this, px, py, pz, 10.494f, class_1937.class_7867.field_40891);
                break;
            }
            case 29: {
                // Fourteen entities spread over [-14, 14), the widest scatter in this switch along
                // with theme 68.
                for (int i = 0; i < 14; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*28-14), py, pz + (level.field_9229.method_43058()*28-14)); level.method_8649(lb); } } break;
            }
            case 30: {
                // Eleven falling entities of field_10102, created from the block 24 above and
                // moved to 25 above the hit.
                for (int i = 0; i < 11; i++) { class_1540 fb = class_1540.method_40005(level, pos.method_10086(24), class_2246.field_10102.method_9564()); fb.method_5814(px + (level.field_9229.method_43058()*10-5), py + 25, pz + (level.field_9229.method_43058()*10-5)); } break;
            }
            case 31: {
                for (int i = 0; i < 11; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*22-11), py, pz + (level.field_9229.method_43058()*22-11)); level.method_8649(lb); } } break;
            }
            case 32: {
                level.method_8437(this, px, py, pz, 19.288603f, class_1937.class_7867.field_40891);
                break;
            }
            case 33: {
                // Six class_1541 entities with a 12-tick fuse, the shortest fuse among the primed
                // cases.
                for (int i = 0; i < 6; i++) { class_1541 tnt = new class_1541(level, px, py + 2, pz, null); tnt.method_6967(12); tnt.method_18800((level.field_9229.method_43058()-0.5)*2, level.field_9229.method_43058(), (level.field_9229.method_43058()-0.5)*2); level.method_8649(tnt); } break;
            }
            case 34: {
                class_1439 boss34 = class_1299.field_6147.method_5883(level); if (boss34 != null) { boss34.method_5814(px, py + 1, pz); level.method_8649(boss34); } break;
            }
            case 35: {
                for (int d = -9; d <= 9; d++) {
                    // Cross of field_10343 with reach 9: 3*19-2 = 55 distinct positions.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10343.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10343.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10343.method_9564());
                } break;
            }
            case 36: {
                List<class_1297> ents36 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents36) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 37: {
                // Nineteen falling entities, created from the block 11 above and moved to 12
                // above.
                for (int i = 0; i < 19; i++) { class_1540 fb = class_1540.method_40005(level, pos.method_10086(11), class_2246.field_10102.method_9564()); fb.method_5814(px + (level.field_9229.method_43058()*10-5), py + 12, pz + (level.field_9229.method_43058()*10-5)); } break;
            }
            case 38: {
                List<class_1297> ents38 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents38) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 39: {
                // Nineteen falling entities, created from the block 15 above and moved to 16
                // above.
                for (int i = 0; i < 19; i++) { class_1540 fb = class_1540.method_40005(level, pos.method_10086(15), class_2246.field_10102.method_9564()); fb.method_5814(px + (level.field_9229.method_43058()*10-5), py + 16, pz + (level.field_9229.method_43058()*10-5)); } break;
            }
            case 40: {
                // A 17-block column of field_10201 from the struck block upward.
                for (int y = 0; y < 17; y++) { level.method_8501(pos.method_10086(y), class_2246.field_10201.method_9564()); } break;
            }
            case 41: {
                for (int d = -6; d <= 6; d++) {
                    // Cross of field_10036 with reach 6: 37 distinct positions.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10036.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10036.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10036.method_9564());
                } break;
            }
            case 42: {
                // A 27-block column of field_10375.
                for (int y = 0; y < 27; y++) { level.method_8501(pos.method_10086(y), class_2246.field_10375.method_9564()); } break;
            }
            case 43: {
                // Eleven class_1541 entities with a 15-tick fuse.
                for (int i = 0; i < 11; i++) { class_1541 tnt = new class_1541(level, px, py + 2, pz, null); tnt.method_6967(15); tnt.method_18800((level.field_9229.method_43058()-0.5)*2, level.field_9229.method_43058(), (level.field_9229.method_43058()-0.5)*2); level.method_8649(tnt); } break;
            }
            case 44: {
                // Sphere fill of radius 8.
                createSphere(level, pos, 8, class_2246.field_10124.method_9564()); level.method_8396(null, pos, class_3417.field_15236, class_3419.field_15251, 3f, 0.5f); break;
            }
            case 45: {
                for (int d = -6; d <= 6; d++) {
                    // Cross of field_10382 with reach 6. Themes 58, 82 and 97 place the same state
                    // with reach 9, 7 and 6.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10382.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10382.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10382.method_9564());
                } break;
            }
            case 46: {
                List<class_1297> ents46 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents46) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 47: {
                for (int d = -5; d <= 5; d++) {
                    // Cross of field_37568 with reach 5: 31 distinct positions.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_37568.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_37568.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_37568.method_9564());
                } break;
            }
            case 48: {
                level.method_8437(this, px, py, pz, 18.283546f, class_1937.class_7867.field_40891);
                break;
            }
            case 49: {
                for (int i = 0; i < 7; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*20-10), py, pz + (level.field_9229.method_43058()*20-10)); level.method_8649(lb); } } break;
            }
            case 50: {
                for (int d = -3; d <= 3; d++) {
                    // Cross of field_10535 with reach 3: 19 distinct positions.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10535.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10535.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10535.method_9564());
                } break;
            }
            case 51: {
                List<class_1297> ents51 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents51) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 52: {
                class_1564 boss52 = class_1299.field_6090.method_5883(level); if (boss52 != null) { boss52.method_5814(px, py + 1, pz); level.method_8649(boss52); } break;
            }
            case 53: {
                // Creates one entity of type field_38095 one block above the hit; theme 81 is
                // identical.
                class_7260 boss53 = class_1299.field_38095.method_5883(level); if (boss53 != null) { boss53.method_5814(px, py + 1, pz); level.method_8649(boss53); } break;
            }
            case 54: {
                List<class_1297> ents54 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents54) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 55: {
                level.method_8437(this, px, py, pz, 17.743687f, class_1937.class_7867.field_40891);
                break;
            }
            case 56: {
                // A 24-block column of field_10030.
                for (int y = 0; y < 24; y++) { level.method_8501(pos.method_10086(y), class_2246.field_10030.method_9564()); } break;
            }
            case 57: {
                // Thirteen falling entities of field_28048, created from the block 23 above and
                // moved to 16 above.
                for (int i = 0; i < 13; i++) { class_1540 fb = class_1540.method_40005(level, pos.method_10086(23), class_2246.field_28048.method_9564()); fb.method_5814(px + (level.field_9229.method_43058()*10-5), py + 16, pz + (level.field_9229.method_43058()*10-5)); } break;
            }
            case 58: {
                for (int d = -9; d <= 9; d++) {
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10382.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10382.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10382.method_9564());
                } break;
            }
            case 59: {
                for (int i = 0; i < 8; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*20-10), py, pz + (level.field_9229.method_43058()*20-10)); level.method_8649(lb); } } break;
            }
            case 60: {
                List<class_1297> ents60 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents60) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 61: {
                // Sphere fill of radius 10, the largest in this switch. Its loops visit 21³ = 9261
                // offsets.
                createSphere(level, pos, 10, class_2246.field_10124.method_9564()); level.method_8396(null, pos, class_3417.field_15236, class_3419.field_15251, 3f, 0.5f); break;
            }
            case 62: {
                // Creates one entity of type field_6134 one block above the hit. Themes 72, 87 and
                // 96 are identical.
                class_1584 boss62 = class_1299.field_6134.method_5883(level); if (boss62 != null) { boss62.method_5814(px, py + 1, pz); level.method_8649(boss62); } break;
            }
            case 63: {
                class_1439 boss63 = class_1299.field_6147.method_5883(level); if (boss63 != null) { boss63.method_5814(px, py + 1, pz); level.method_8649(boss63); } break;
            }
            case 64: {
                List<class_1297> ents64 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents64) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 65: {
                List<class_1297> ents65 = level.method_8335(this, new class_238(pos).method_1014(20)); for (class_1297 e2 : ents65) { class_243 dir = new class_243(px - e2.method_23317(), py - e2.method_23318(), pz - e2.method_23321()).method_1029().method_1021(1.5); e2.method_18799(e2.method_18798().method_1019(dir)); } level.method_8396(null, pos, class_3417.field_14802, class_3419.field_15251, 3f, 2f); createSphere(level, pos, 2, class_2246.field_10540.method_9564()); break;
            }
            case 66: {
                for (int d = -3; d <= 3; d++) {
                    // Cross of field_10201 with reach 3.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10201.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10201.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10201.method_9564());
                } break;
            }
            case 67: {
                // Seven entities with offsets in [-7, 7).
                for (int i = 0; i < 7; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*14-7), py, pz + (level.field_9229.method_43058()*14-7)); level.method_8649(lb); } } break;
            }
            case 68: {
                for (int i = 0; i < 13; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*28-14), py, pz + (level.field_9229.method_43058()*28-14)); level.method_8649(lb); } } break;
            }
            case 69: {
                for (int d = -5; d <= 5; d++) {
                    // Cross of field_10092 with reach 5, the same state as theme 1.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10092.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10092.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10092.method_9564());
                } break;
            }
            case 70: {
                createSphere(level, pos, 7, class_2246.field_10124.method_9564()); level.method_8396(null, pos, class_3417.field_15236, class_3419.field_15251, 3f, 0.5f); break;
            }
            case 71: {
                // Fifteen entities with offsets in [-5, 5). Themes 90, 91 and 95 use the same
                // spread with eleven, thirteen and ten entities.
                for (int i = 0; i < 15; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*10-5), py, pz + (level.field_9229.method_43058()*10-5)); level.method_8649(lb); } } break;
            }
            case 72: {
                class_1584 boss72 = class_1299.field_6134.method_5883(level); if (boss72 != null) { boss72.method_5814(px, py + 1, pz); level.method_8649(boss72); } break;
            }
            case 73: {
                for (int d = -4; d <= 4; d++) {
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10036.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10036.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10036.method_9564());
                } break;
            }
            case 74: {
                createSphere(level, pos, 7, class_2246.field_10124.method_9564()); level.method_8396(null, pos, class_3417.field_15236, class_3419.field_15251, 3f, 0.5f); break;
            }
            case 75: {
                level.method_8437(this, px, py, pz, 7.9891763f, class_1937.class_7867.field_40891);
                break;
            }
            case 76: {
                // Seven class_1541 entities with a 60-tick fuse, the longest among the primed
                // cases.
                for (int i = 0; i < 7; i++) { class_1541 tnt = new class_1541(level, px, py + 2, pz, null); tnt.method_6967(60); tnt.method_18800((level.field_9229.method_43058()-0.5)*2, level.field_9229.method_43058(), (level.field_9229.method_43058()-0.5)*2); level.method_8649(tnt); } break;
            }
            case 77: {
                class_1439 boss77 = class_1299.field_6147.method_5883(level); if (boss77 != null) { boss77.method_5814(px, py + 1, pz); level.method_8649(boss77); } break;
            }
            case 78: {
                level.method_8437(this, px, py, pz, 9.62825f, class_1937.class_7867.field_40891);
                break;
            }
            case 79: {
                // Nine falling entities of field_10102, created from the block 20 above and moved
                // to 22 above.
                for (int i = 0; i < 9; i++) { class_1540 fb = class_1540.method_40005(level, pos.method_10086(20), class_2246.field_10102.method_9564()); fb.method_5814(px + (level.field_9229.method_43058()*10-5), py + 22, pz + (level.field_9229.method_43058()*10-5)); } break;
            }
            case 80: {
                level.method_8437(this, px, py, pz, 17.360554f, class_1937.class_7867.field_40891);
                break;
            }
            case 81: {
                class_7260 boss81 = class_1299.field_38095.method_5883(level); if (boss81 != null) { boss81.method_5814(px, py + 1, pz); level.method_8649(boss81); } break;
            }
            case 82: {
                for (int d = -7; d <= 7; d++) {
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10382.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10382.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10382.method_9564());
                } break;
            }
            case 83: {
                for (int y = 0; y < 18; y++) { level.method_8501(pos.method_10086(y), class_2246.field_10036.method_9564()); } break;
            }
            case 84: {
                // Sphere fill of radius 9.
                createSphere(level, pos, 9, class_2246.field_10124.method_9564()); level.method_8396(null, pos, class_3417.field_15236, class_3419.field_15251, 3f, 0.5f); break;
            }
            case 85: {
                // A 28-block column of field_9987, the tallest column. Because of that state,
                // createSphere skips these blocks afterwards.
                for (int y = 0; y < 28; y++) { level.method_8501(pos.method_10086(y), class_2246.field_9987.method_9564()); } break;
            }
            case 86: {
                for (int y = 0; y < 25; y++) { level.method_8501(pos.method_10086(y), class_2246.field_22423.method_9564()); } break;
            }
            case 87: {
                class_1584 boss87 = class_1299.field_6134.method_5883(level); if (boss87 != null) { boss87.method_5814(px, py + 1, pz); level.method_8649(boss87); } break;
            }
            case 88: {
                for (int d = -5; d <= 5; d++) {
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10201.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10201.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10201.method_9564());
                } break;
            }
            case 89: {
                // Nine falling entities of field_10535, created from the block 11 above but moved
                // to 25 above.
                for (int i = 0; i < 9; i++) { class_1540 fb = class_1540.method_40005(level, pos.method_10086(11), class_2246.field_10535.method_9564()); fb.method_5814(px + (level.field_9229.method_43058()*10-5), py + 25, pz + (level.field_9229.method_43058()*10-5)); } break;
            }
            case 90: {
                for (int i = 0; i < 11; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*10-5), py, pz + (level.field_9229.method_43058()*10-5)); level.method_8649(lb); } } break;
            }
            case 91: {
                for (int i = 0; i < 13; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*10-5), py, pz + (level.field_9229.method_43058()*10-5)); level.method_8649(lb); } } break;
            }
            case 92: {
                for (int y = 0; y < 19; y++) { level.method_8501(pos.method_10086(y), class_2246.field_10382.method_9564()); } break;
            }
            case 93: {
                // Ten entities with offsets in [-11, 11).
                for (int i = 0; i < 10; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*22-11), py, pz + (level.field_9229.method_43058()*22-11)); level.method_8649(lb); } } break;
            }
            case 94: {
                // Ten entities with offsets in [-13, 13).
                for (int i = 0; i < 10; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*26-13), py, pz + (level.field_9229.method_43058()*26-13)); level.method_8649(lb); } } break;
            }
            case 95: {
                for (int i = 0; i < 10; i++) { class_1538 lb = class_1299.field_6112.method_5883(level); if (lb != null) { lb.method_5814(px + (level.field_9229.method_43058()*10-5), py, pz + (level.field_9229.method_43058()*10-5)); level.method_8649(lb); } } break;
            }
            case 96: {
                class_1584 boss96 = class_1299.field_6134.method_5883(level); if (boss96 != null) { boss96.method_5814(px, py + 1, pz); level.method_8649(boss96); } break;
            }
            case 97: {
                for (int d = -6; d <= 6; d++) {
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10382.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10382.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10382.method_9564());
                } break;
            }
            case 98: {
                for (int d = -9; d <= 9; d++) {
                    // Cross of field_10030 with reach 9.
                    level.method_8501(pos.method_10069(d, 0, 0), class_2246.field_10030.method_9564());
                    level.method_8501(pos.method_10069(0, d, 0), class_2246.field_10030.method_9564());
                    level.method_8501(pos.method_10069(0, 0, d), class_2246.field_10030.method_9564());
                } break;
            }
            case 99: {
                level.method_8437(this, px, py, pz, 15.742588f, class_1937.class_7867.field_40891);
                break;
            }
            case 100: {
                // Explosion power 5.497…, the smallest block explosion.
                level.method_8437(this, px, py, pz, 5.497616f, class_1937.class_7867.field_40891);
                break;
            }
        }
    }

    // Fills a sphere of radius r around center with the given state, leaving bedrock untouched
    private void createSphere(class_3218 level, class_2338 center, int r, class_2680 state) {
        // Walks the (2r+1)³ cube around center and keeps offsets whose squared length is at most
        // r*r, which avoids a square root. For r = 2 it keeps 33 of 125 offsets: (1, 1, 1) with 3
        // is in, (2, 1, 0) with 5 is out. r = 0 touches only center, and a negative r leaves the
        // loops empty.
        for (int x = -r; x <= r; x++)
            for (int y = -r; y <= r; y++)
                for (int z = -r; z <= r; z++)
                    if (x*x + y*y + z*z <= r*r) {
                        class_2338 p = center.method_10069(x, y, z);
                        // The existing block is read before each write, so the skip check sees the
                        // current world state at p. Flag 3 in method_8652 both updates
                        // neighbouring blocks and sends the change to clients, matching what the
                        // two-argument method_8501 used elsewhere in this class does.
                        if (level.method_8320(p).method_26204() != class_2246.field_9987)
                            level.method_8652(p, state, 3);
                    }
    }
}
