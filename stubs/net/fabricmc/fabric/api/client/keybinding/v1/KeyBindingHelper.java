// Stand-in for Fabric API: the registered key bindings; a key press counts on each binding with that key code.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> BINDINGS = new ArrayList<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        BINDINGS.add(binding);
        return binding;
    }

    public static void press(int keyCode) {
        for (class_304 binding : BINDINGS) if (binding.code == keyCode) binding.field_1661++;
    }
}
