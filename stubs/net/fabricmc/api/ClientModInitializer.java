// Stand-in for Fabric Loader's net.fabricmc.api.ClientModInitializer: a plain host stand-in for the kwiaty mod.
package net.fabricmc.api;

/** A mod's "client" entrypoint, called by the loader after every main entrypoint. */
@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
