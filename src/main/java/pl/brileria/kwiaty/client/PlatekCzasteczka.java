package pl.brileria.kwiaty.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_9381;

/**
 * Opadający płatek w kolorze podanym przez efekt. Powoli spada, dryfuje na boki,
 * obraca się i znika, gdy dotknie ziemi albo skończy mu się czas życia.
 */
@Environment(EnvType.CLIENT)
public class PlatekCzasteczka extends class_4003 {
	private static final int ZYCIE = 260;
	private static final float GRAWITACJA = 0.00075f;
	private static final float SILA_DRYFU = 0.0025f;

	private float predkoscObrotu;
	private final float faza;
	private final float przyrostObrotu;

	PlatekCzasteczka(class_638 world, double x, double y, double z, class_4002 sprites, class_9381 efekt) {
		super(world, x, y, z);
		this.method_18141(sprites.method_18139(this.field_3840));

		// Każdy płatek losuje kierunek obrotu, fazę dryfu i rozmiar.
		this.predkoscObrotu = (float) Math.toRadians(this.field_3840.method_43056() ? -30.0 : 30.0);
		this.faza = this.field_3840.method_43057();
		// The spin and its change pick their signs independently, so a petal can slow down and
		// reverse its spin.
		this.przyrostObrotu = (float) Math.toRadians(this.field_3840.method_43056() ? -5.0 : 5.0);

		this.field_3847 = ZYCIE;
		this.field_3844 = GRAWITACJA;
		// A factor of 1.0 leaves velocity unchanged by the multiplications at the end of each
		// tick, so gravity and drift keep adding up.
		this.field_28786 = 1.0F;
		float rozmiar = this.field_3840.method_43056() ? 0.055F : 0.080F;
		this.field_17867 = rozmiar;
		this.method_3080(rozmiar, rozmiar);
		this.method_3084(efekt.method_58259(), efekt.method_58263(), efekt.method_58264());
		this.field_3841 = efekt.method_58265();
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	@Override
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;
		// Pozostały czas życia odliczany w dół.
		if (this.field_3847-- <= 0) {
			this.method_3085();
			return;
		}

		// The age runs from 0 to 260, so postep goes from 0 to 1.
		float wiek = ZYCIE - this.field_3847;
		float postep = Math.min(wiek / ZYCIE, 1.0f);
		// faza times 60 gives a fixed drift heading in degrees for this petal.
		double kat = Math.toRadians(this.faza * 60.0F);
		// The drift push grows from 0 to 2 over the petal's life. At half life 2 × 0.5^1.25 ≈
		// 0.84, which adds about 0.0021 to the velocity per tick.
		double narost = 2.0 * Math.pow(postep, 1.25);
		// Dryf na boki narasta z wiekiem płatka.
		this.field_3852 += Math.cos(kat) * narost * SILA_DRYFU;
		this.field_3850 += Math.sin(kat) * narost * SILA_DRYFU;
		// Gravity takes 0.00075 per tick away from vertical speed, and this adds up because there
		// is no drag.
		this.field_3869 -= this.field_3844;
		this.predkoscObrotu += this.przyrostObrotu / 20.0F;
		this.field_3857 = this.field_3839;
		// The angle advances by one twentieth of the current spin per tick. Spin starts at ±30°
		// and changes by ±0.25° per tick.
		this.field_3839 += this.predkoscObrotu / 20.0F;
		this.method_3069(this.field_3852, this.field_3869, this.field_3850);
		if (this.field_3845) {
			// Płatek po upadku na ziemię znika.
			this.method_3085();
			return;
		}
		this.field_3852 *= this.field_28786;
		this.field_3869 *= this.field_28786;
		this.field_3850 *= this.field_28786;
	}
}
