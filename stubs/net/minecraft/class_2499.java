// Stand-in for Minecraft 1.20.1: NbtList.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2499 extends class_2483<class_2520> {
    private final List<class_2520> items = new ArrayList<>();

    public class_2487 method_10602(int i) {
        return i >= 0 && i < size() && items.get(i) instanceof class_2487 c ? c : new class_2487();
    }

    public String method_10608(int i) {
        return i >= 0 && i < size() && items.get(i) instanceof class_2519 s ? s.value : "";
    }

    @Override
    public class_2520 get(int i) { return items.get(i); }

    @Override
    public int size() { return items.size(); }

    @Override
    public class_2520 set(int i, class_2520 e) { return items.set(i, e); }

    /**
     * Takes an element of any type; Minecraft's NbtList throws when its type differs from the
     * list's.
     */
    @Override
    public void add(int i, class_2520 e) { items.add(i, e); }

    @Override
    public class_2520 remove(int i) { return items.remove(i); }

    @Override
    public byte method_10711() { return 9; }

    @Override
    public class_2520 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 e : items) copy.add(e.method_10707());
        return copy;
    }

    // The type of the list's elements, 0 while empty
    byte elementType() { return items.isEmpty() ? 0 : items.get(0).method_10711(); }
}
