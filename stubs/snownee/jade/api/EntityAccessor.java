// Stand-in for Jade: the entity a player looks at, and the player.
package snownee.jade.api;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

public interface EntityAccessor {
    class_1657 getPlayer();

    class_1297 getEntity();
}
