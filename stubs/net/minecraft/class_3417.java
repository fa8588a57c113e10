// Stand-in for Minecraft 1.20.1: SoundEvents, the vanilla sounds the mod names.
package net.minecraft;

/**
 * Only these sounds exist here, and none is put in a registry, unlike SoundEvents, which registers
 * each vanilla sound when the class loads.
 */
public class class_3417 {
    public static final class_3414 field_14588 = new class_3414(new class_2960("minecraft", "entity.wither.shoot"));
    public static final class_3414 field_14671 = new class_3414(new class_2960("minecraft", "entity.ender_dragon.growl"));
    public static final class_3414 field_14701 = new class_3414(new class_2960("minecraft", "block.dispenser.fail"));
    public static final class_3414 field_14702 = new class_3414(new class_2960("minecraft", "entity.firework_rocket.launch"));
    public static final class_3414 field_14703 = new class_3414(new class_2960("minecraft", "block.beacon.activate"));
    public static final class_3414 field_14738 = new class_3414(new class_2960("minecraft", "entity.illusioner.prepare_mirror"));
    public static final class_3414 field_14745 = new class_3414(new class_2960("minecraft", "entity.snow_golem.shoot"));
    public static final class_3414 field_14773 = new class_3414(new class_2960("minecraft", "entity.ender_dragon.death"));
    public static final class_3414 field_14792 = new class_3414(new class_2960("minecraft", "entity.wither.spawn"));
    public static final class_3414 field_14802 = new class_3414(new class_2960("minecraft", "block.portal.ambient"));
    public static final class_3414 field_14833 = new class_3414(new class_2960("minecraft", "block.anvil.land"));
    public static final class_3414 field_14865 = new class_3414(new class_2960("minecraft", "entity.lightning_bolt.thunder"));
    public static final class_3414 field_14879 = new class_3414(new class_2960("minecraft", "entity.enderman.teleport"));
    public static final class_3414 field_14890 = new class_3414(new class_2960("minecraft", "item.chorus_fruit.teleport"));
    public static final class_3414 field_14891 = new class_3414(new class_2960("minecraft", "block.beacon.power_select"));
    public static final class_3414 field_14905 = new class_3414(new class_2960("minecraft", "entity.zombie_villager.cure"));
    public static final class_3414 field_14931 = new class_3414(new class_2960("minecraft", "item.totem.use"));
    public static final class_3414 field_14934 = new class_3414(new class_2960("minecraft", "entity.ender_dragon.shoot"));
    public static final class_3414 field_14956 = new class_3414(new class_2960("minecraft", "entity.lightning_bolt.impact"));
    public static final class_3414 field_14958 = new class_3414(new class_2960("minecraft", "entity.ghast.scream"));
    public static final class_3414 field_14967 = new class_3414(new class_2960("minecraft", "entity.enderman.stare"));
    public static final class_3414 field_14981 = new class_3414(new class_2960("minecraft", "block.end_portal.spawn"));
    public static final class_3414 field_15001 = new class_3414(new class_2960("minecraft", "item.trident.throw"));
    public static final class_3414 field_15045 = new class_3414(new class_2960("minecraft", "block.beacon.ambient"));
    public static final class_3414 field_15055 = new class_3414(new class_2960("minecraft", "entity.iron_golem.death"));
    public static final class_3414 field_15057 = new class_3414(new class_2960("minecraft", "entity.creeper.primed"));
    public static final class_3414 field_15075 = new class_3414(new class_2960("minecraft", "entity.item.break"));
    public static final class_3414 field_15079 = new class_3414(new class_2960("minecraft", "entity.tnt.primed"));
    public static final class_3414 field_15081 = new class_3414(new class_2960("minecraft", "block.glass.break"));
    public static final class_3414 field_15115 = new class_3414(new class_2960("minecraft", "entity.player.hurt"));
    public static final class_3414 field_15121 = new class_3414(new class_2960("minecraft", "entity.squid.squirt"));
    public static final class_3414 field_15136 = new class_3414(new class_2960("minecraft", "entity.wither.death"));
    public static final class_3414 field_15152 = new class_3414(new class_2960("minecraft", "entity.generic.explode"));
    public static final class_3414 field_15236 = new class_3414(new class_2960("minecraft", "entity.wither.break_block"));
    public static final class_3414 field_19197 = new class_3414(new class_2960("minecraft", "block.end_portal_frame.fill"));
    public static final class_3414 field_19344 = new class_3414(new class_2960("minecraft", "block.beacon.deactivate"));
    public static final class_3414 field_21872 = new class_3414(new class_2960("minecraft", "block.bone_block.break"));
    public static final class_3414 field_27853 = new class_3414(new class_2960("minecraft", "entity.player.hurt_freeze"));
    public static final class_3414 field_38060 = new class_3414(new class_2960("minecraft", "block.sculk_shrieker.shriek"));
    public static final class_3414 field_38068 = new class_3414(new class_2960("minecraft", "entity.warden.heartbeat"));
    public static final class_3414 field_38830 = new class_3414(new class_2960("minecraft", "entity.warden.sonic_boom"));
    public static final class_3414 field_38831 = new class_3414(new class_2960("minecraft", "entity.warden.sonic_charge"));
}
