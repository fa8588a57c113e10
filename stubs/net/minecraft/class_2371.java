// Stand-in for Minecraft 1.20.1: DefaultedList, a fixed-size list whose empty slots hold the default.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

public class class_2371<E> extends AbstractList<E> {
    private final Object[] items;

    private class_2371(int size, E defaultValue) {
        items = new Object[size];
        Arrays.fill(items, defaultValue);
    }

    // ofSize
    public static <E> class_2371<E> method_10213(int size, E defaultValue) { return new class_2371<>(size, defaultValue); }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int i) { return (E) items[i]; }

    @SuppressWarnings("unchecked")
    @Override
    public E set(int i, E e) {
        E old = (E) items[i];
        items[i] = e;
        return old;
    }

    @Override
    public int size() { return items.length; }
}
