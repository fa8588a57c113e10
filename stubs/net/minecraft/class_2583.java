// Stand-in for Minecraft 1.20.1: Style of a text (colour, bold); it is kept, not rendered.
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null);

    private final class_5251 color;
    private final Boolean bold;

    private class_2583(class_5251 color, Boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    public class_2583 method_10982(Boolean bold) { return new class_2583(color, bold); }

    public class_2583 method_27703(class_5251 color) { return new class_2583(color, bold); }
}
