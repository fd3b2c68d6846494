/*
 * Client setup that runs once. It registers render layers for the flower and vase blocks and
 * receivers for two payloads that open the guide and journal screens. It also registers a bouquet
 * item tint, an odmiana property for cut flowers, the petal particle factory and the pot block
 * entity renderer. The payload handlers pass their work to context.client().execute, so each
 * screen opens on the client's thread rather than the networking thread.
 */
package pl.brileria.kwiaty.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_5272;
import net.minecraft.class_5616;

import pl.brileria.kwiaty.KwiatyMod;
import pl.brileria.kwiaty.item.BukietItem;
import pl.brileria.kwiaty.item.DziennikItem;
import pl.brileria.kwiaty.item.KwiatCietyItem;
import pl.brileria.kwiaty.registry.ModBlockEntities;
import pl.brileria.kwiaty.registry.ModBloki;
import pl.brileria.kwiaty.registry.ModCzasteczki;
import pl.brileria.kwiaty.registry.ModItemy;
import pl.brileria.kwiaty.registry.ModKwiaty;
import pl.brileria.kwiaty.siec.OtworzDziennikPayload;
import pl.brileria.kwiaty.siec.OtworzPoradnikPayload;

@Environment(EnvType.CLIENT)
public class KwiatyModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		for (class_2248 kwiat : ModKwiaty.wszystkieKwiatowe()) {
			BlockRenderLayerMap.INSTANCE.putBlock(kwiat, class_1921.method_23581());
		}
		for (class_2248 wazon : ModBloki.wazony()) {
			BlockRenderLayerMap.INSTANCE.putBlock(wazon, class_1921.method_23583());
		}

		ClientPlayNetworking.registerGlobalReceiver(OtworzPoradnikPayload.ID,
				(payload, context) -> context.client().execute(PoradnikEkran::otworz));
		ClientPlayNetworking.registerGlobalReceiver(OtworzDziennikPayload.ID,
				(payload, context) -> context.client().execute(KwiatyModClient::otworzDziennik));

		// Layer 0 stays untinted (white). Layer n takes BukietItem.kolorWarstwy for index n − 1,
		// so layer 1 gets the first entry.
		ColorProviderRegistry.ITEM.register((stack, warstwa) -> warstwa == 0 ? 0xFFFFFFFF
				: BukietItem.kolorWarstwy(stack, warstwa - 1), ModItemy.BUKIET);

		for (class_1792 ciety : ModKwiaty.kwiatyCiete()) {
			// Every item in kwiatyCiete gets a property named odmiana whose value comes from
			// KwiatCietyItem.odmiana for the stack.
			class_5272.method_27879(ciety, KwiatyMod.id("odmiana"),
					(stack, world, entity, seed) -> KwiatCietyItem.odmiana(stack));
		}

		PolaSadzeniaRenderer.zarejestruj();
		StanKonewki.zarejestruj();

		// Each particle gets the sprite set passed in by the registry, plus the effect, from which
		// PlatekCzasteczka takes its colour and alpha.
		ParticleFactoryRegistry.getInstance().register(ModCzasteczki.PLATEK,
				sprites -> (efekt, world, x, y, z, vx, vy, vz) -> new PlatekCzasteczka(world, x, y, z, sprites, efekt));

		class_5616.method_32144(ModBlockEntities.DONICZKA, DoniczkaRenderer::new);
	}

	/** Otwiera Dziennik trzymany w głównej lub drugiej ręce wraz z tym, co gracz w nim ma. */
	private static void otworzDziennik() {
		// Nothing opens without a player (field_1724 null). The method_6079 stack is tried only
		// when the method_6047 stack is not a DziennikItem, so the first hand wins when both hold
		// one.
		class_310 klient = class_310.method_1551();
		if (klient.field_1724 == null) {
			return;
		}
		class_1799 dziennik = klient.field_1724.method_6047();
		if (!(dziennik.method_7909() instanceof DziennikItem)) {
			dziennik = klient.field_1724.method_6079();
		}
		if (!(dziennik.method_7909() instanceof DziennikItem)) {
			return;
		}
		klient.method_1507(new DziennikEkran(DziennikItem.odkryte(dziennik)));
	}
}
