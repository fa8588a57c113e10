// Stand-in for Minecraft 1.20.1: StatusEffects, the vanilla effects the mod names.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5898 = register("absorption");
    public static final class_1291 field_5899 = register("poison");
    public static final class_1291 field_5901 = register("mining_fatigue");
    public static final class_1291 field_5902 = register("levitation");
    public static final class_1291 field_5904 = register("speed");
    public static final class_1291 field_5905 = register("invisibility");
    public static final class_1291 field_5907 = register("resistance");
    public static final class_1291 field_5908 = register("unluck");
    public static final class_1291 field_5909 = register("slowness");
    public static final class_1291 field_5910 = register("strength");
    public static final class_1291 field_5911 = register("weakness");
    public static final class_1291 field_5912 = register("glowing");
    public static final class_1291 field_5913 = register("jump_boost");
    public static final class_1291 field_5914 = register("health_boost");
    public static final class_1291 field_5916 = register("nausea");
    public static final class_1291 field_5917 = register("haste");
    public static final class_1291 field_5918 = register("fire_resistance");
    public static final class_1291 field_5919 = register("blindness");
    public static final class_1291 field_5920 = register("wither");
    public static final class_1291 field_5921 = register("instant_damage");
    public static final class_1291 field_5922 = register("saturation");
    public static final class_1291 field_5923 = register("water_breathing");
    public static final class_1291 field_5924 = register("regeneration");
    public static final class_1291 field_5925 = register("night_vision");
    public static final class_1291 field_5926 = register("luck");
    public static final class_1291 field_38092 = register("darkness");

    private static class_1291 register(String id) {
        // Each effect here is a bare class_1291 with no category, colour or attribute modifiers,
        // unlike Minecraft's, each built with its own category and colour.
        return class_2378.method_10230(class_7923.field_41174, new class_2960("minecraft", id), new class_1291());
    }
}
