// Stand-in for Minecraft 1.20.1: AbstractNbtNumber; one class holds each numeric tag and its type id.
package net.minecraft;

public class class_2514 implements class_2520 {
    private static final String SUFFIXES = "bsiLfd";
    final Number value;
    private final byte type;

    public class_2514(Number value, int type) {
        this.value = value;
        this.type = (byte) type;
    }

    @Override
    public byte method_10711() { return type; }

    @Override
    public class_2520 method_10707() { return this; }

    @Override
    public String toString() {
        char suffix = SUFFIXES.charAt(type - 1);
        return value + (suffix == 'i' ? "" : String.valueOf(suffix));
    }
}
