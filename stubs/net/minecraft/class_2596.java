// Stand-in for Minecraft 1.20.1: Packet (nothing is sent: the host has no network).
package net.minecraft;

public interface class_2596<T extends class_2602> {
}
