// Stand-in for Fabric API: adds lines to an item stack's tooltip.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(ItemTooltipCallback.class, listeners -> (stack, context, lines) -> {
        for (ItemTooltipCallback listener : listeners) listener.getTooltip(stack, context, lines);
    });

    void getTooltip(class_1799 stack, class_1836 context, List<class_2561> lines);
}
