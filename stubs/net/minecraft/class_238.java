// Stand-in for Minecraft 1.20.1: Box, an axis-aligned bounding box.
package net.minecraft;

public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_1323 = Math.min(x1, x2);
        this.field_1322 = Math.min(y1, y2);
        this.field_1321 = Math.min(z1, z2);
        this.field_1320 = Math.max(x1, x2);
        this.field_1325 = Math.max(y1, y2);
        this.field_1324 = Math.max(z1, z2);
    }

    public class_238(class_2338 pos) {
        this(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
    }

    public double method_995() {
        return (field_1320 - field_1323 + field_1325 - field_1322 + field_1324 - field_1321) / 3.0;
    }

    public class_238 method_1014(double v) {
        return new class_238(field_1323 - v, field_1322 - v, field_1321 - v, field_1320 + v, field_1325 + v, field_1324 + v);
    }

    // raycast: where the segment enters this box from outside, or null (a segment starting inside finds nothing)
    public class_243 method_992(class_243 from, class_243 to) {
        // Gives null for no hit, where Minecraft's Box.raycast gives an empty Optional and wraps a
        // hit in one.
        double[] lo = {field_1323, field_1322, field_1321}, hi = {field_1320, field_1325, field_1324};
        double[] a = {from.field_1352, from.field_1351, from.field_1350}, d = {to.field_1352 - a[0], to.field_1351 - a[1], to.field_1350 - a[2]};
        double enter = 0, exit = 1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (a[i] < lo[i] || a[i] > hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - a[i]) / d[i], t2 = (hi[i] - a[i]) / d[i];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter > 0 && enter <= exit ? new class_243(a[0] + d[0] * enter, a[1] + d[1] * enter, a[2] + d[2] * enter) : null;
    }

    // intersects, as the world's entity queries test it
    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325 && field_1325 > o.field_1322
                && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }
}
