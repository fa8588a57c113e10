// Stand-in for Minecraft 1.20.1: DefaultedRegistry, a registry whose unknown ids give its default entry.
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
