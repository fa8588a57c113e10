// Stand-in for Minecraft 1.20.1: MutableText, a literal or translatable text with its style and appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formats = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        formats.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        formats.addAll(List.of(formattings));
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(literal != null ? literal : class_2477.translate(key));
        for (class_2561 sibling : siblings) sb.append(sibling.getString());
        return sb.toString();
    }

    /**
     * Gives the plain text here, whereas MutableText's toString prints its content, siblings and
     * style in a debug form.
     */
    @Override
    public String toString() { return getString(); }
}
