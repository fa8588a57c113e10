package com.example.examplemod.mixin;

import com.example.examplemod.util.IEntityDataSaver;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityDataMixin implements IEntityDataSaver {
    /**
     * Stays null until getCustomData is first called or load finds the tag; while null, nothing is
     * written on save.
     */
    @Unique private class_2487 persistentData;

    /**
     * Разрешаем доступ к данным. Если данных нет — создаем.
     */
    @Override
    public class_2487 getCustomData() {
        // Created lazily; once the getter has run the field is never null again, so every later
        // save writes the tag, even an empty one.
        if (this.persistentData == null) {
            this.persistentData = new class_2487();
        }
        return this.persistentData;
    }

    /**
     * Внедряемся в saveWithoutId (сохранение сущности).
     * Инжект в HEAD: мы добавляем свои данные (ключ CheatModData) внутрь общего объекта NBT.
     */
    @Inject(method = "saveWithoutId", at = @At("HEAD"))
    protected void injectWriteMethod(class_2487 nbt, CallbackInfoReturnable<class_2487> info) {
        if (this.persistentData != null) {
            // Кладем данные мода в подтег.
            nbt.method_10566("CheatModData", this.persistentData);
        }
    }

    /**
     * Внедряемся в load (загрузка сущности).
     * Инжект в HEAD: читаем наш подтег, если он есть в общем объекте NBT.
     */
    @Inject(method = "load", at = @At("HEAD"))
    protected void injectReadMethod(class_2487 nbt, CallbackInfo info) {
        // Проверка на наличие ключа CheatModData в пришедшем NBT
        if (nbt.method_10573("CheatModData", 10)) { // 10 - это тип Compound (2487)
            // Replaces the current data only when the tag is present; without it the existing
            // field is left as is, not cleared.
            this.persistentData = nbt.method_10562("CheatModData");
        }
    }
}
