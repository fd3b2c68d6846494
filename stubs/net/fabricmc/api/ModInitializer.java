// Stand-in for Fabric Loader's net.fabricmc.api.ModInitializer: a plain host stand-in for the kwiaty mod.
package net.fabricmc.api;

/** A mod's common ("main") entrypoint, called once by the loader at start-up. */
@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
