// Stand-in for Minecraft 1.20.1: Identifier, a namespace:path name.
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public class_2960(String id) {
        int i = id.indexOf(':');
        // Checks no characters, unlike Minecraft, and ":x" gets an empty namespace here, not
        // minecraft.
        this.namespace = i < 0 ? "minecraft" : id.substring(0, i);
        this.path = id.substring(i + 1);
    }

    public String method_12832() { return path; }

    public String method_12836() { return namespace; }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
