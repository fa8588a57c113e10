// Stand-in for Minecraft 1.20.1: Text, a chat component.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String literal) { return new class_5250(literal, null); }

    static class_5250 method_43471(String key) { return new class_5250(null, key); }

    // getString (brigadier's Message name, kept as is in intermediary): the plain text, translations resolved
    String getString();
}
