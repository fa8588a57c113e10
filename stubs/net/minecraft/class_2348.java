// Stand-in for Minecraft 1.20.1: DefaultedRegistryImpl, unknown ids give the default entry.
package net.minecraft;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultId;

    public class_2348(String defaultId) { this.defaultId = new class_2960(defaultId); }

    @Override
    public T method_10223(class_2960 id) {
        T value = id == null ? null : super.method_10223(id);
        return value != null ? value : super.method_10223(defaultId);
    }

    @Override
    public class_2960 method_10221(Object value) {
        class_2960 id = super.method_10221(value);
        return id != null ? id : defaultId;
    }
}
