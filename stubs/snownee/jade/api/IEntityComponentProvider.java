// Stand-in for Jade: adds lines to the tooltip of the entity a player looks at.
package snownee.jade.api;

import net.minecraft.class_2960;
import snownee.jade.api.config.IPluginConfig;

public interface IEntityComponentProvider {
    void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config);

    class_2960 getUid();
}
