// Stand-in for Fabric Loader's net.fabricmc.api.EnvType: a plain host stand-in for the kwiaty mod.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
