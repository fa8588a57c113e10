// Stand-in for Fabric Loader: the sides a class may live on.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
