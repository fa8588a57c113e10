/*
 * Subclass of class_1792 that passes its properties straight up and adds no behaviour.
 */
package com.example.examplemod.item;

import net.minecraft.class_1792;

public class ObliterateSelfItem extends class_1792 {
    public ObliterateSelfItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
