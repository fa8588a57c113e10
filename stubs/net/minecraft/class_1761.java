// Stand-in for Minecraft 1.20.1: ItemGroup, a creative tab whose entries its collector lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> icon;
    private final class_7914 entryCollector;

    private class_1761(class_2561 displayName, Supplier<class_1799> icon, class_7914 entryCollector) {
        this.displayName = displayName;
        this.icon = icon;
        this.entryCollector = entryCollector;
    }


    // getDisplayName, getIcon
    public class_2561 method_7737() { return displayName; }

    public class_1799 method_7747() { return icon.get(); }

    // getDisplayStacks: the entries, collected now
    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        // Entries are gathered again on each call with a blank display context and duplicates are
        // kept, while Minecraft fills them once through updateEntries, returns the stored list,
        // and throws on a duplicate stack.
        entryCollector.method_47334(new class_8128(), item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public interface class_7914 {
        void method_47334(class_8128 displayContext, class_7704 entries);
    }

    // DisplayContext
    public static class class_8128 {
    }

    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 entryCollector = (context, entries) -> { };

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(displayName, icon, entryCollector); }
    }
}
