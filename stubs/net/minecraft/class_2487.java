// Stand-in for Minecraft 1.20.1: NbtCompound, named NBT values; typed getters give 0, "" or empty when absent.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }

    public void method_10567(String key, byte v) { put(key, v, 1); }

    public void method_10575(String key, short v) { put(key, v, 2); }

    public void method_10569(String key, int v) { put(key, v, 3); }

    public void method_10544(String key, long v) { put(key, v, 4); }

    public void method_10548(String key, float v) { put(key, v, 5); }

    public void method_10556(String key, boolean v) { put(key, (byte) (v ? 1 : 0), 1); }

    public void method_10582(String key, String v) { entries.put(key, class_2519.method_23256(v)); }

    /**
     * Stores the UUID as two long entries, key + "Most" and key + "Least"; Minecraft's NbtCompound
     * stores it under the key itself as one array of four ints.
     */
    public void method_25927(String key, UUID uuid) {
        method_10544(key + "Most", uuid.getMostSignificantBits());
        method_10544(key + "Least", uuid.getLeastSignificantBits());
    }

    private void put(String key, Number v, int type) { entries.put(key, new class_2514(v, type)); }

    private Number number(String key) {
        return entries.get(key) instanceof class_2514 n ? n.value : 0;
    }

    public byte method_10571(String key) { return number(key).byteValue(); }

    public short method_10568(String key) { return number(key).shortValue(); }

    public int method_10550(String key) { return number(key).intValue(); }

    public long method_10537(String key) { return number(key).longValue(); }

    public float method_10583(String key) { return number(key).floatValue(); }

    public boolean method_10577(String key) { return method_10571(key) != 0; }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 s ? s.value : "";
    }

    public UUID method_25926(String key) { return new UUID(method_10537(key + "Most"), method_10537(key + "Least")); }

    /**
     * True only when both long entries exist here, where Minecraft checks for a four-int array
     * under the key.
     */
    public boolean method_25928(String key) { return method_10573(key + "Most", 4) && method_10573(key + "Least", 4); }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.elementType() == type)) return list;
        return new class_2499();
    }

    public boolean method_10545(String key) { return entries.containsKey(key); }

    public boolean method_10573(String key, int type) {
        class_2520 e = entries.get(key);
        if (e == null) return false;
        return e.method_10711() == type || type == 99 && e instanceof class_2514;
    }

    public void method_10551(String key) { entries.remove(key); }

    public boolean method_33133() { return entries.isEmpty(); }

    @Override
    public byte method_10711() { return 10; }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        entries.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
