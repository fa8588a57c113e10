package com.example.examplemod.client;

import com.example.examplemod.entity.UniversalProjectileEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * Stateless projectile renderer: no state stored in the instance and no
 * render() override, so the inherited rendering is used as is.
 */
@Environment(EnvType.CLIENT)
public class UniversalProjectileRenderer extends class_897<UniversalProjectileEntity> {

    /**
     * The context is passed straight through.
     */
    public UniversalProjectileRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(UniversalProjectileEntity e) {
        // This is a fixed texture in the minecraft namespace. The entity argument is ignored.
        return new class_2960("minecraft:textures/misc/unknown.png");
    }
}
