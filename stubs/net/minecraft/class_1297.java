// Stand-in for Minecraft 1.20.1: Entity, with the plain physics, NBT and removal rules the mod's jobs act through.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class class_1297 implements class_1275, class_5568, class_2165 {
    protected final class_1299<?> type;
    private class_1937 world;
    private int id;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    private class_238 boundingBox;
    private boolean onGround;
    private boolean noGravity;
    private boolean invisible;
    private boolean invulnerable;
    private boolean silent;
    private boolean glowing;
    private boolean sneaking;
    private boolean sprinting;
    private boolean customNameVisible;
    private class_2561 customName;
    private final Set<String> tags = new HashSet<>();
    private class_5529 removalReason;
    private int fireTicks;
    private int frozenTicks;
    private class_4050 pose;
    private float stepHeight = 0.6F;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    public boolean field_5960;
    public final class_5819 field_5974 = class_5819.method_43049(new java.util.Random().nextLong());
    public float field_5982;
    public float field_6004;
    public boolean field_6007;
    public int field_6008;
    protected final class_2945 field_6011;
    public int field_6012;
    public float field_6017;
    public boolean field_6037;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6011 = new class_2945();
        this.method_5693();
        this.boundingBox = method_33332();
    }

    // initDataTracker
    protected void method_5693() {
    }

    // ===== identity =====
    @Override
    public int method_5628() { return id; }

    public void method_5838(int id) { this.id = id; }

    @Override
    public UUID method_5667() { return uuid; }

    public void method_5826(UUID uuid) { this.uuid = uuid; }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_37908() { return world; }

    // setWorld
    public void method_51502(class_1937 world) { this.world = world; }

    public class_8109 method_48923() { return world.method_48963(); }

    // ===== names, tags and flags =====
    @Override
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43471(type.method_5882()); }

    public class_2561 method_5476() { return method_5477(); }

    public void method_5665(class_2561 name) { this.customName = name; }

    public class_2561 method_5797() { return customName; }

    public void method_5880(boolean visible) { this.customNameVisible = visible; }

    public boolean method_5807() { return customNameVisible; }

    @Override
    public void method_43496(class_2561 message) {
    }

    public Set<String> method_5752() { return tags; }

    /**
     * There is no limit here; Minecraft refuses a new tag once an entity holds 1024.
     */
    public boolean method_5780(String tag) { return tags.add(tag); }

    public boolean method_5738(String tag) { return tags.remove(tag); }

    public void method_5648(boolean invisible) { this.invisible = invisible; }

    public boolean method_5767() { return invisible; }

    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean method_5655() { return invulnerable; }

    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }

    public boolean method_5740() { return noGravity; }

    public void method_5803(boolean silent) { this.silent = silent; }

    public boolean method_5701() { return silent; }

    public void method_5834(boolean glowing) { this.glowing = glowing; }

    public boolean method_5715() { return sneaking; }

    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

    public boolean method_18276() { return sneaking; }

    public boolean method_5624() { return sprinting; }

    public boolean method_7325() { return false; }

    public boolean method_5863() { return false; }

    public boolean method_5810() { return false; }

    public boolean method_30948() { return false; }

    public void method_18380(class_4050 pose) { this.pose = pose; }

    public class_4050 method_18376() { return pose; }

    /**
     * This always overwrites the fire time; Minecraft only raises it, so a shorter burn there
     * leaves a longer one in place.
     */
    public void method_5639(int seconds) { this.fireTicks = seconds * 20; }

    public void method_20803(int ticks) { this.fireTicks = ticks; }

    public int method_20802() { return fireTicks; }

    public int method_32312() { return frozenTicks; }

    public void method_32317(int ticks) { this.frozenTicks = ticks; }

    public float method_49476() { return stepHeight; }

    public void method_49477(float stepHeight) { this.stepHeight = stepHeight; }

    public Iterable<class_1799> method_5661() { return List.of(); }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    // ===== position, rotation and motion =====
    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public int method_31477() { return class_3532.method_15357(x); }

    public int method_31479() { return class_3532.method_15357(z); }

    public class_243 method_19538() { return new class_243(x, y, z); }

    @Override
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

    /**
     * Height comes from the type alone here, while Minecraft reads the entity's own current
     * dimensions, which can change with pose or size.
     */
    public float method_17682() { return type.height; }

    public float method_5751() { return type.height * 0.85F; }

    public double method_23320() { return y + method_5751(); }

    public class_243 method_33571() { return new class_243(x, method_23320(), z); }

    // setPos: the coordinates and the box that follows them
    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.boundingBox = method_33332();
    }

    public void method_5814(double x, double y, double z) { method_23327(x, y, z); }

    public void method_24203(double x, double y, double z) { method_5814(x, y, z); }

    public void method_29495(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }

    public void method_5859(double x, double y, double z) { method_5814(x, y, z); }

    @Override
    public class_238 method_5829() { return boundingBox; }

    public void method_5857(class_238 box) { this.boundingBox = box; }

    public class_238 method_33332() {
        double half = type.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public float method_36454() { return yaw; }

    public float method_36455() { return pitch; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public void method_36457(float pitch) { this.pitch = pitch; }

    public void method_5847(float headYaw) {
    }

    public class_243 method_5720() { return method_5828(1.0F); }

    /**
     * tickDelta is ignored here, whereas Minecraft interpolates between the last and current
     * rotation by it.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_2350 method_5735() { return class_2350.fromYaw(yaw); }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }

    public boolean method_24828() { return onGround; }

    public void method_24830(boolean onGround) { this.onGround = onGround; }

    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    // move: no clip goes straight through; else a fall ends on top of the first solid block below
    public void method_5784(class_1313 type, class_243 delta) {
        // Only a downward move can be stopped, on the first block whose state passes method_26216;
        // sideways and upward moves pass through blocks, whereas Minecraft collides on every axis.
        double nx = x + delta.field_1352, ny = y + delta.field_1351, nz = z + delta.field_1350;
        if (!field_5960 && delta.field_1351 <= 0 && !Double.isNaN(ny)) {
            int fromY = class_3532.method_15357(y), toY = class_3532.method_15357(ny);
            for (int by = fromY - (y == fromY ? 1 : 0); by >= toY; by--) {
                class_2338 below = class_2338.method_49637(nx, by, nz);
                if (world.method_8320(below).method_26216(world, below)) {
                    ny = by + 1;
                    velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
                    onGround = true;
                    method_23327(nx, ny, nz);
                    return;
                }
            }
        }
        onGround = false;
        method_23327(nx, ny, nz);
    }

    // ===== ticking =====
    public void method_5773() {
        // Minecraft's base entity tick adds no gravity, drag or movement of its own; this one
        // moves every entity that has no vehicle.
        field_6012++;
        field_5982 = yaw;
        field_6004 = pitch;
        if (vehicle != null) {
            method_5814(vehicle.x, vehicle.y + vehicle.method_17682(), vehicle.z);
            return;
        }
        if (fireTicks > 0) fireTicks--;
        if (!field_5960 && !noGravity) velocity = velocity.method_1031(0, -gravity(), 0);
        method_5784(class_1313.field_6308, velocity);
        velocity = velocity.method_1021(0.98);
        // on the ground the block's slipperiness (0.6) slows it too
        if (onGround) velocity = new class_243(velocity.field_1352 * 0.6, velocity.field_1351, velocity.field_1350 * 0.6);
        touchBlocks();
    }

    // The fall a tick: 0.08 for most entities
    protected double gravity() { return 0.08; }

    // The block at the entity's feet, then the one it stands on
    protected void touchBlocks() {
        if (isRemovedOrNull()) return;
        class_2338 at = method_24515();
        class_2680 state = world.method_8320(at);
        state.method_26204().method_9548(state, world, at, this);
        if (onGround && !isRemovedOrNull()) {
            class_2338 below = at.method_10074();
            class_2680 under = world.method_8320(below);
            under.method_26204().method_9591(world, below, under, this);
        }
    }

    private boolean isRemovedOrNull() { return removalReason != null; }

    // ===== damage and removal =====
    public boolean method_5643(class_1282 source, float amount) { return false; }

    public void method_5768() { method_5650(class_5529.field_26998); }

    public boolean method_5805() { return !method_31481(); }

    public boolean method_31481() { return removalReason != null; }

    public class_5529 method_35049() { return removalReason; }

    /**
     * The first reason is kept, as in Minecraft, but here removal does not dismount riders or
     * passengers or report the removal to the world.
     */
    public void method_5650(class_5529 reason) {
        if (removalReason == null) removalReason = reason;
    }

    public void method_31472() { method_5650(class_5529.field_26999); }

    public class_1297 method_5731(class_3218 destination) {
        if (!(world instanceof class_3218) || destination == world) return this;
        class_1297 copy = type.method_5883(destination);
        if (copy == null) return null;
        copy.method_5651(method_5647(new class_2487()));
        method_5650(class_5529.field_27002);
        destination.method_8649(copy);
        return copy;
    }

    // ===== riding =====
    public boolean method_5873(class_1297 entity, boolean force) {
        // An entity that is already riding is refused and force is ignored; Minecraft instead
        // dismounts it from the old vehicle first and, unless forced, asks both sides whether the
        // ride is allowed.
        if (entity == this || vehicle != null) return false;
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    // ===== tracking and packets =====
    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    public class_2596<class_2602> method_18002() { return new class_2604(this); }

    // ===== sounds and drops =====
    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!silent) world.method_43128(null, x, y, z, sound, class_3419.field_15256, volume, pitch);
    }

    public class_1542 method_5775(class_1799 stack) {
        // Unlike Minecraft, the dropped item gets no pickup delay.
        if (stack.method_7960() || world.method_8608()) return null;
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    // ===== NBT =====
    public boolean method_5662(class_2487 nbt) {
        // A removed entity is still saved here when the reason is field_27002; in Minecraft, only
        // an entity unloaded to its chunk is saved after removal.
        if (removalReason != null && removalReason != class_5529.field_27002) return false;
        nbt.method_10582("id", class_7923.field_41177.method_10221(type).toString());
        method_5647(nbt);
        return true;
    }

    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10566("Pos", doubles(x, y, z));
        nbt.method_10566("Motion", doubles(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        class_2499 rotation = new class_2499();
        rotation.add(new class_2514(yaw, 5));
        rotation.add(new class_2514(pitch, 5));
        nbt.method_10566("Rotation", rotation);
        nbt.method_10575("Fire", (short) fireTicks);
        nbt.method_10556("OnGround", onGround);
        nbt.method_10556("Invulnerable", invulnerable);
        nbt.method_25927("UUID", uuid);
        // The name is written as its plain string, whereas Minecraft writes the text as JSON, so
        // styling does not survive a save and load.
        if (customName != null) nbt.method_10582("CustomName", customName.getString());
        if (customNameVisible) nbt.method_10556("CustomNameVisible", true);
        if (silent) nbt.method_10556("Silent", true);
        if (noGravity) nbt.method_10556("NoGravity", true);
        if (glowing) nbt.method_10556("Glowing", true);
        if (frozenTicks > 0) nbt.method_10569("TicksFrozen", frozenTicks);
        if (!tags.isEmpty()) {
            class_2499 list = new class_2499();
            for (String tag : tags) list.add(class_2519.method_23256(tag));
            nbt.method_10566("Tags", list);
        }
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        class_2499 pos = nbt.method_10554("Pos", 6);
        class_2499 motion = nbt.method_10554("Motion", 6);
        class_2499 rotation = nbt.method_10554("Rotation", 5);
        if (pos.size() == 3) method_5814(number(pos, 0), number(pos, 1), number(pos, 2));
        if (motion.size() == 3) {
            double mx = number(motion, 0), my = number(motion, 1), mz = number(motion, 2);
            method_18800(Math.abs(mx) > 10 ? 0 : mx, Math.abs(my) > 10 ? 0 : my, Math.abs(mz) > 10 ? 0 : mz);
        }
        if (rotation.size() == 2) {
            yaw = (float) number(rotation, 0);
            pitch = (float) number(rotation, 1);
        }
        fireTicks = nbt.method_10568("Fire");
        onGround = nbt.method_10577("OnGround");
        invulnerable = nbt.method_10577("Invulnerable");
        if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
        customName = nbt.method_10573("CustomName", 8) ? class_2561.method_43470(nbt.method_10558("CustomName")) : null;
        customNameVisible = nbt.method_10577("CustomNameVisible");
        silent = nbt.method_10577("Silent");
        noGravity = nbt.method_10577("NoGravity");
        glowing = nbt.method_10577("Glowing");
        frozenTicks = nbt.method_10550("TicksFrozen");
        tags.clear();
        class_2499 list = nbt.method_10554("Tags", 8);
        for (int i = 0; i < list.size(); i++) tags.add(list.method_10608(i));
        method_5749(nbt);
    }

    // writeCustomDataToNbt / readCustomDataFromNbt: each kind of entity adds its own
    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    private static class_2499 doubles(double... values) {
        class_2499 list = new class_2499();
        for (double v : values) list.add(new class_2514(v, 6));
        return list;
    }

    private static double number(class_2499 list, int i) { return ((Number) ((class_2514) list.get(i)).value).doubleValue(); }

    public enum class_5529 {
        field_26998, // KILLED
        field_26999, // DISCARDED
        field_27000, // UNLOADED_TO_CHUNK
        field_27001, // UNLOADED_WITH_PLAYER
        field_27002  // CHANGED_DIMENSION
    }
}
