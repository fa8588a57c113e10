// Stand-in for Minecraft 1.20.1: ProjectileEntity: it flies by its velocity and hits the first entity or block along each step.
package net.minecraft;

public abstract class class_1676 extends class_1297 implements class_8046 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }

    // setOwner
    public void method_7432(class_1297 owner) { this.owner = owner; }

    @Override
    public class_1297 method_24921() { return owner; }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 v = new class_243(x, y, z).method_1029()
                .method_1031(field_5974.method_43059() * 0.0075 * divergence, field_5974.method_43059() * 0.0075 * divergence,
                        field_5974.method_43059() * 0.0075 * divergence)
                .method_1021(speed);
        method_18799(v);
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350))));
    }

    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double rad = Math.PI / 180.0;
        double f = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
        double g = -Math.sin((pitch + roll) * rad);
        double h = Math.cos(yaw * rad) * Math.cos(pitch * rad);
        method_7485(f, g, h, speed, divergence);
        class_243 sv = shooter.method_18798();
        method_18799(method_18798().method_1031(sv.field_1352, shooter.method_24828() ? 0.0 : sv.field_1351, sv.field_1350));
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    // onCollision
    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit) method_24920(blockHit);
    }

    // The drag a tick
    protected double drag() { return 0.99; }

    /**
     * Zero gravity also reaches subclasses that do not override it, such as llama spit, which
     * falls in Minecraft.
     */
    @Override
    protected double gravity() { return 0.0; }

    @Override
    public void method_5773() {
        field_6012++;
        class_1937 world = method_37908();
        class_243 from = method_19538();
        class_243 to = from.method_1019(method_18798());
        class_239 hit = world.method_17742(new class_3959(from, to, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, this));
        class_243 end = hit.method_17783() == class_239.class_240.field_1333 ? to : hit.method_17784();
        class_3966 entityHit = firstEntity(from, end);
        if (entityHit != null) hit = entityHit;
        if (hit.method_17783() != class_239.class_240.field_1333 && !world.method_8608()) method_7488(hit);
        if (method_31481()) return;
        method_5814(to.field_1352, to.field_1351, to.field_1350);
        // Drag is the same in water here, while Minecraft slows arrows far more in water.
        method_18799(method_18798().method_1021(drag()).method_1031(0, -gravity(), 0));
    }

    private class_3966 firstEntity(class_243 from, class_243 to) {
        class_238 area = new class_238(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350).method_1014(1.0);
        class_3966 best = null;
        double bestDistance = Double.MAX_VALUE;
        // The owner can never be hit here, while Minecraft allows it once the projectile has flown
        // clear of its owner.
        for (class_1297 e : method_37908().method_8333(this, area, e -> e != owner && e.method_5863() && !e.method_7325())) {
            class_243 at = e.method_5829().method_1014(0.3).method_992(from, to);
            if (at != null && from.method_1025(at) < bestDistance) {
                bestDistance = from.method_1025(at);
                best = new class_3966(e, at);
            }
        }
        return best;
    }
}
