// Stand-in for Minecraft 1.20.1: AbstractBlock, with its settings and the block state base.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    // onEntityCollision: an entity stands inside this block
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public static class class_2251 {
        float hardness;
        float resistance;
        boolean collidable = true;
        boolean replaceable;
        boolean air;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        public class_2251 method_22488() { return this; }

        /**
         * The color argument is ignored here, while in Minecraft it sets the colour the block
         * shows on maps.
         */
        public class_2251 method_31710(class_3620 color) { return this; }

        // replaceable, air: the host's settings for the vanilla blocks
        public class_2251 replaceable() {
            this.replaceable = true;
            this.collidable = false;
            return this;
        }

        public class_2251 air() {
            this.air = true;
            return replaceable();
        }
    }

    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) { this.block = block; }

        public class_2248 method_26204() { return block; }

        public float method_26214(class_1922 world, class_2338 pos) { return block.settings.hardness; }

        public boolean method_26215() { return block.settings.air; }

        public boolean method_26216(class_1922 world, class_2338 pos) { return block.settings.collidable; }

        public boolean method_27852(class_2248 other) { return block == other; }

        public boolean method_45474() { return block.settings.replaceable; }

        @Override
        public String toString() { return String.valueOf(class_7923.field_41175.method_10221(block)); }
    }
}
