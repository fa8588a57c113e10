// Stand-in for Minecraft 1.20.1: MobEntity: goals are kept, not run; the AI-disabled flag and the target are stored.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201;
    private boolean aiDisabled;
    private boolean baby;
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6201 = new class_1355();
        // initGoals runs here whatever the world, while Minecraft's MobEntity constructor calls it
        // only on a server world.
        this.method_5959();
    }

    // initGoals
    protected void method_5959() {
    }

    public void method_5977(boolean aiDisabled) { this.aiDisabled = aiDisabled; }

    public boolean method_5987() { return aiDisabled; }

    public void method_5980(class_1309 target) { this.target = target; }

    public void method_7217(boolean baby) { this.baby = baby; }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (aiDisabled) nbt.method_10556("NoAI", true);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        aiDisabled = nbt.method_10577("NoAI");
    }
}
