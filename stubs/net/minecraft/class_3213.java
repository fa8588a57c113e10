// Stand-in for Minecraft 1.20.1: ServerBossBar; each player it is shown to sees it in their boss bar list.
package net.minecraft;

public class class_3213 extends class_1259 {
    public class_3213(class_2561 name, class_1260 color, class_1261 style) { super(name, color, style); }

    public void method_14088(class_3222 player) { player.bossBars.add(this); }

    public void method_14089(class_3222 player) { player.bossBars.remove(this); }
}
