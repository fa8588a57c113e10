/*
 * Jade plugin that, on the client, attaches the nullifier tooltip provider to class_1297, the base
 * entity type, so any looked-at entity can get that line.
 */
package com.example.examplemod.compat.jade;

import net.minecraft.class_1297;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin
public class CheatModJadePlugin implements IWailaPlugin {

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // Register our tooltip to apply to ALL Entities
        registration.registerEntityComponent(NullifierComponentProvider.INSTANCE, class_1297.class);
    }
}
