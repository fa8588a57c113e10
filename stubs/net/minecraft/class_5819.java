// Stand-in for Minecraft 1.20.1: Random, the game's random source.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    long method_43055();

    boolean method_43056();

    float method_43057();

    double method_43058();

    double method_43059();

    default int method_39332(int min, int max) { return min + method_43048(max - min + 1); }

    static class_5819 method_43049(long seed) {
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return random.nextInt(bound); }
            public long method_43055() { return random.nextLong(); }
            public boolean method_43056() { return random.nextBoolean(); }
            public float method_43057() { return random.nextFloat(); }
            public double method_43058() { return random.nextDouble(); }
            public double method_43059() { return random.nextGaussian(); }
        };
    }
}
