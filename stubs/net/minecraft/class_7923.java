// Stand-in for Minecraft 1.20.1: Registries, the built-in registries, filled with the vanilla entries at start.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2370<>();
    public static final class_7922<class_2248> field_41175 = new class_2348<>("minecraft:air");
    public static final class_2378<class_1887> field_41176 = new class_2370<>();
    public static final class_7922<class_1299<?>> field_41177 = new class_2348<>("minecraft:pig");
    public static final class_7922<class_1792> field_41178 = new class_2348<>("minecraft:air");
    public static final class_2378<class_1761> field_44687 = new class_2370<>();

    static {
        // Bootstrap: the vanilla content registers itself as its classes load
        for (String c : new String[] {"class_2246", "class_1802", "class_1299", "class_1294", "class_1887"}) {
            try {
                Class.forName("net.minecraft." + c);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
