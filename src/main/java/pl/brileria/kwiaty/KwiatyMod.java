/*
 * Starts the mod: it runs each registry's init in a fixed sequence, from data components and
 * particles through blocks, block entities, flowers, items, recipes and the creative group to
 * world generation, then registers two payload types sent from server to client, and finally logs
 * a startup message.
 */
package pl.brileria.kwiaty;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.brileria.kwiaty.registry.ModBlockEntities;
import pl.brileria.kwiaty.registry.ModBloki;
import pl.brileria.kwiaty.registry.ModCzasteczki;
import pl.brileria.kwiaty.registry.ModGenerowanie;
import pl.brileria.kwiaty.registry.ModGrupaKreatywna;
import pl.brileria.kwiaty.registry.ModItemy;
import pl.brileria.kwiaty.registry.ModKomponenty;
import pl.brileria.kwiaty.registry.ModKwiaty;
import pl.brileria.kwiaty.registry.ModReceptury;
import pl.brileria.kwiaty.siec.OtworzDziennikPayload;
import pl.brileria.kwiaty.siec.OtworzPoradnikPayload;

// Punkt wejścia moda

public class KwiatyMod implements ModInitializer {
    public static final String MOD_ID = "kwiaty";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Combines the mod's namespace with the given path, so every id built here shares MOD_ID.
     */
    public static class_2960 id(String sciezka) {
        return class_2960.method_60655(MOD_ID, sciezka);
    }

    @Override
    public void onInitialize() {
        // Runs once at load, and the calls go in this order: blocks are registered before their
        // block entities and before the items and flowers.
        ModKomponenty.init();
        ModCzasteczki.init();
        ModBloki.init();
        ModBlockEntities.init();
        ModKwiaty.init();
        ModItemy.init();
        ModReceptury.init();
        ModGrupaKreatywna.init();
        ModGenerowanie.init();

        // pakiety poradnika i dziennika: serwer je wysyła do klienta
        PayloadTypeRegistry.playS2C().register(
                OtworzPoradnikPayload.ID, OtworzPoradnikPayload.CODEC);
        // Both payloads use the play phase, server to client, each with its own id and codec.
        PayloadTypeRegistry.playS2C().register(
                OtworzDziennikPayload.ID, OtworzDziennikPayload.CODEC);

        LOGGER.info("Ogrod sie budzi.");
    }
}
