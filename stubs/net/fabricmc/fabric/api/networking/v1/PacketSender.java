// Stand-in for Fabric API: where a handler's answers would go.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
