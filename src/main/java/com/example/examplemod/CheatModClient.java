/*
 * Client-only entry point that pairs the mod's doom anomaly and universal projectile entity types
 * with their renderer constructors, so the client can draw those entities when the server spawns
 * them.
 */
package com.example.examplemod;

import com.example.examplemod.client.DoomAnomalyRenderer;
import com.example.examplemod.client.UniversalProjectileRenderer;
import com.example.examplemod.registry.ModEntitiesFabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * The client environment annotation keeps this class out of dedicated-server loading, where
 * renderer classes are not present.
 */
@Environment(EnvType.CLIENT)
public class CheatModClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(ModEntitiesFabric.DOOM_ANOMALY,
                DoomAnomalyRenderer::new);

        EntityRendererRegistry.register(ModEntitiesFabric.UNIVERSAL_PROJECTILE,
                UniversalProjectileRenderer::new);
    }
}
