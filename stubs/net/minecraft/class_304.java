// Stand-in for Minecraft 1.20.1: KeyBinding: each press is counted, and wasPressed consumes one.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int code;
    public final String category;
    public int field_1661;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }
}
