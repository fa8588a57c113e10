package com.example.examplemod.util;

import net.minecraft.class_2487;

/**
 * Интерфейс для хранения наших данных внутри любой сущности.
 */
public interface IEntityDataSaver {
    /**
     * Получить хранилище данных мода для этой сущности.
     */
    class_2487 getCustomData();
}
