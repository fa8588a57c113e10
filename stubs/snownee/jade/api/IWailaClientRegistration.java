// Stand-in for Jade: what a plugin registers its client providers with.
package snownee.jade.api;

import net.minecraft.class_1297;

public interface IWailaClientRegistration {
    void registerEntityComponent(IEntityComponentProvider provider, Class<? extends class_1297> entityClass);
}
