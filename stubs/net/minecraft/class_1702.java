// Stand-in for Minecraft 1.20.1: HungerManager.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public int method_7586() { return foodLevel; }

    public void method_7580(int foodLevel) { this.foodLevel = foodLevel; }

    // isNotFull
    public boolean method_7587() { return foodLevel < 20; }

    void eat(class_4174 food) {
        foodLevel = Math.min(foodLevel + food.hunger, 20);
        saturation = Math.min(saturation + food.hunger * food.saturation * 2.0F, foodLevel);
    }
}
