// Stand-in for Minecraft 1.20.1: Goal, an AI task (kept, not run: the stand-in has no AI).
package net.minecraft;

public abstract class class_1352 {
}
