// Stand-in for Minecraft 1.20.1: RegistryKey, the key of a registry entry (here: a world's dimension).
package net.minecraft;

public class class_5321<T> {
    private final class_2960 value;

    public class_5321(class_2960 value) { this.value = value; }

    public class_2960 method_29177() { return value; }

    @Override
    public boolean equals(Object o) { return o instanceof class_5321<?> k && k.value.equals(value); }

    @Override
    public int hashCode() { return value.hashCode(); }

    @Override
    public String toString() { return value.toString(); }
}
