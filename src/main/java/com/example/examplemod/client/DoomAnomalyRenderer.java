/*
 * Client-only renderer for the anomaly entity. It draws the entity with a class_591 model built
 * from the context's part for class_5602.field_27577, casts a 0.5 shadow, and uses one fixed
 * texture.
 */
package com.example.examplemod.client;

import com.example.examplemod.entity.DoomAnomalyEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class DoomAnomalyRenderer extends class_927<DoomAnomalyEntity, class_591<DoomAnomalyEntity>> {

    public DoomAnomalyRenderer(class_5617.class_5618 context) {
        super(context, new class_591<>(context.method_32167(class_5602.field_27577), false), 0.5f);
    }

    /**
     * The engine calls this to find our skin.
     * Make sure your texture is located at:
     * src/main/resources/assets/cheatmod/textures/entity/doom_anomaly.png
     */
    @Override
    public class_2960 method_3931(DoomAnomalyEntity entity) {
        // A new identifier is built on every call, and every entity instance gets the same path.
        return new class_2960("cheatmod", "textures/entity/doom_anomaly.png");
    }
}
