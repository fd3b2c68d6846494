/*
 * Works only when the entity's block is a DoniczkaBlock and the pot holds plants. For each plant
 * it asks that block for the field centre, a height offset and a rotation, based on the current
 * state and the plant's field coordinates. It then draws the plant's own block state with the
 * block-model renderer taken from the context.
 */
package pl.brileria.kwiaty.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_827;

import pl.brileria.kwiaty.blok.DoniczkaBlock;
import pl.brileria.kwiaty.blok.DoniczkaBlockEntity;
import pl.brileria.kwiaty.blok.KwiatWDonicy;

/**
 * Renderuje rośliny stojące na ziemi doniczki. Rysuje blokowy model
 * każdej rośliny, o ile blok doniczki to {@link DoniczkaBlock}.
 */
@Environment(EnvType.CLIENT)
public class DoniczkaRenderer implements class_827<DoniczkaBlockEntity> {
	private final class_776 bloki;

	public DoniczkaRenderer(class_5614.class_5615 context) {
		this.bloki = context.method_32141();
	}

	@Override
	public void method_3569(DoniczkaBlockEntity donica, float tickDelta, class_4587 macierze, class_4597 konsumenci,
			int swiatlo, int nakladka) {
		if (donica.rosliny().isEmpty() || !(donica.method_11010().method_26204() instanceof DoniczkaBlock blok)) {
			return;
		}
		class_2680 stan = donica.method_11010();
		double ziemia = blok.wysokoscZiemi() / 16.0;
		float skala = blok.skalaRosliny();
		for (KwiatWDonicy roslina : donica.rosliny()) {
			double podniesienie = roslina.nasz() ? 0.125 : 0.0;
			double przesuniecie = blok.przesuniecieRosliny(stan, roslina.poleX(), roslina.poleZ());
			float obrot = blok.obrotRosliny(stan, roslina.poleX(), roslina.poleZ());
			// method_22903 and the matching method_22909 bracket each plant's transforms, so one
			// plant's translate, rotation and scale do not carry into the next.
			macierze.method_22903();
			macierze.method_22904(blok.srodekPolaX(stan, roslina.poleX(), roslina.poleZ()),
					ziemia + przesuniecie, blok.srodekPolaZ(stan, roslina.poleX(), roslina.poleZ()));
			if (obrot != 0.0F) {
				macierze.method_22907(class_7833.field_40716.rotationDegrees(obrot));
			}
			macierze.method_22905(skala, skala, skala);
			// This translate comes after the scale, so it acts in scaled model space. Moving the
			// model corner to -0.5 keeps the rotation and scale centred on the field, and the
			// 0.125 lift for nasz() plants becomes 0.125 × skala in the world.
			macierze.method_22904(-0.5, podniesienie, -0.5);
			bloki.method_3353(roslina.stan(), macierze, konsumenci, swiatlo, nakladka);
			macierze.method_22909();
		}
	}
}
