/*
 * Registers two entity types under the cheatmod namespace in static field initializers, and
 * register adds default attributes for the larger one. Calling register first initializes the
 * class, so both types already exist when the attribute step reads DOOM_ANOMALY.
 */
package com.example.examplemod.registry;

import com.example.examplemod.entity.DoomAnomalyEntity;
import com.example.examplemod.entity.UniversalProjectileEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

/**
 * Регистрация сущностей для Fabric
 */
public class ModEntitiesFabric {

    /**
     * A 0.5 by 0.5 box, tracked within 4 blocks and synced every 10 ticks.
     */
    public static final class_1299<UniversalProjectileEntity> UNIVERSAL_PROJECTILE =
            class_2378.method_10230(
                    class_7923.field_41177,
                    new class_2960("cheatmod", "universal_projectile"),
                    FabricEntityTypeBuilder.<UniversalProjectileEntity>create(
                                    class_1311.field_17715,
                                    UniversalProjectileEntity::new
                            )
                            .dimensions(class_4048.method_18385(0.5F, 0.5F))
                            .trackRangeBlocks(4)
                            .trackedUpdateRate(10)
                            .build()
            );

    /**
     * A 2 by 2 box tracked out to 128 blocks and synced every tick; the type argument is inferred
     * from the assignment here.
     */
    public static final class_1299<DoomAnomalyEntity> DOOM_ANOMALY =
            class_2378.method_10230(
                    class_7923.field_41177,
                    new class_2960("cheatmod", "doom_anomaly"),
                    FabricEntityTypeBuilder.create(
                                    class_1311.field_6302,
                                    DoomAnomalyEntity::new
                            )
                            .dimensions(class_4048.method_18385(2.0F, 2.0F))
                            .trackRangeBlocks(128)
                            .trackedUpdateRate(1)
                            .build()
            );

    public static void register() {
        // Only DOOM_ANOMALY gets an attribute set; the projectile type gets no attribute
        // registration here.
        FabricDefaultAttributeRegistry.register(
                DOOM_ANOMALY,
                DoomAnomalyEntity.createAttributes()
        );
    }
}
