/*
 * Draws one row per KwiatGatunek: a name column, then one square per variant index up to
 * Odmiany.ile. A square is coloured from PaletaOdmian when its Odmiany.kod is in odkryte. Rows
 * that don't fit between the margins are reached by scrolling. The wheel, the arrow keys and the
 * page keys all change przewiniecie, the index of the first visible row, which is clamped to
 * 0..maksPrzewiniecie. The panel width follows the species with the most variants, so all rows
 * share one grid.
 */
package pl.brileria.kwiaty.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_437;

import pl.brileria.kwiaty.blok.KwiatGatunek;
import pl.brileria.kwiaty.blok.Odmiany;
import pl.brileria.kwiaty.blok.PaletaOdmian;

/**
 * Ekran Dziennika kwiatowego — dla każdego gatunku wiersz pól z jego odmianami.
 * Odkryte odmiany mają swój kolor, nieodkryte ciemne pole. Ekran tylko wyświetla
 * podaną listę kodów odkrytych odmian.
 */
@Environment(EnvType.CLIENT)
public class DziennikEkran extends class_437 {
	/** Bok pola w pikselach. */
	private static final int POLE = 8;
	/** Przerwa między polami. */
	private static final int ODSTEP = 1;
	/**
	 * Each square uses 9 pixels of row and column: 8 for the field and 1 for the gap that holds
	 * the frame.
	 */
	private static final int KROK = POLE + ODSTEP;
	private static final int SZEROKOSC_NAZWY = 72;
	private static final int MARGINES_GORA = 40;
	private static final int MARGINES_DOL = 22;

	private static final int NIEODKRYTA = 0xFF2A2A2E;
	private static final int OBRAMOWANIE = 0xFF15151A;
	private static final int TLO_OKNA = 0xB0101014;
	private static final int SUWAK_TOR = 0xFF1C1C22;
	private static final int SUWAK = 0xFF6A6A78;

	private final List<Integer> odkryte;
	private int przewiniecie;

	public DziennikEkran(List<Integer> odkryte) {
		super(class_2561.method_43471("item.kwiaty.dziennik"));
		this.odkryte = odkryte;
	}

	private int ileWierszy() {
		return KwiatGatunek.values().length;
	}

	private int widocznychWierszy() {
		int dostepne = this.field_22790 - MARGINES_GORA - MARGINES_DOL;
		// Rows that fit in the height left after the margins, kept between 1 and the species
		// count. For example, a height of 200 leaves 138 pixels, and 138 / 9 = 15 rows.
		return class_3532.method_15340(dostepne / KROK, 1, ileWierszy());
	}

	private int maksPrzewiniecie() {
		return Math.max(0, ileWierszy() - widocznychWierszy());
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double poziomo, double pionowo) {
		if (maksPrzewiniecie() > 0) {
			// Each wheel event moves exactly one row, whatever its size. A positive pionowo lowers
			// przewiniecie. When nothing can scroll, the event goes to super.
			this.przewiniecie = class_3532.method_15340(this.przewiniecie - (int) Math.signum(pionowo), 0,
					maksPrzewiniecie());
			return true;
		}
		return super.method_25401(mouseX, mouseY, poziomo, pionowo);
	}

	@Override
	public boolean method_25404(int kod, int skan, int modyfikatory) {
		// Page keys jump by a full screen of rows. Other keys fall through to super, and so do
		// these keys when nothing can scroll.
		int skok = switch (kod) {
			case 264 -> 1; // strzałka w dół
			case 265 -> -1; // strzałka w górę
			case 266 -> -widocznychWierszy(); // Page Up
			case 267 -> widocznychWierszy(); // Page Down
			default -> 0;
		};
		if (skok != 0 && maksPrzewiniecie() > 0) {
			this.przewiniecie = class_3532.method_15340(this.przewiniecie + skok, 0, maksPrzewiniecie());
			return true;
		}
		return super.method_25404(kod, skan, modyfikatory);
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		super.method_25394(ctx, mouseX, mouseY, delta);
		KwiatGatunek[] gatunki = KwiatGatunek.values();
		int najwiecej = 1;
		for (KwiatGatunek gatunek : gatunki) {
			najwiecej = Math.max(najwiecej, Odmiany.ile(gatunek));
		}
		int widoczne = widocznychWierszy();
		boolean przewijane = maksPrzewiniecie() > 0;
		// The offset is clamped again on each frame, because a change in screen height can shrink
		// maksPrzewiniecie below the stored offset.
		this.przewiniecie = class_3532.method_15340(this.przewiniecie, 0, maksPrzewiniecie());
		int szerSuwaka = przewijane ? 6 : 0;
		int szerokosc = SZEROKOSC_NAZWY + najwiecej * KROK + szerSuwaka;
		int wysokosc = widoczne * KROK;
		int x0 = (this.field_22789 - szerokosc) / 2;
		int y0 = MARGINES_GORA;

		ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFF);
		ctx.method_27534(this.field_22793,
				class_2561.method_43469("tooltip.kwiaty.dziennik", this.odkryte.size(), Odmiany.ileWszystkich()), this.field_22789 / 2,
				24, 0xA0A0A8);
		// Półprzezroczyste tło pod paletą.
		ctx.method_25294(x0 - 4, y0 - 3, x0 + szerokosc + 4, y0 + wysokosc + 3, TLO_OKNA);
		for (int i = 0; i < widoczne; i++) {
			int g = this.przewiniecie + i;
			if (g >= gatunki.length) {
				break;
			}
			int y = y0 + i * KROK;
			ctx.method_27535(this.field_22793, class_2561.method_43471("block.kwiaty." + gatunki[g].id()), x0, y, 0xD8D8E0);

			for (int o = 0; o < Odmiany.ile(gatunki[g]); o++) {
				int x = x0 + SZEROKOSC_NAZWY + o * KROK;
				boolean znane = this.odkryte.contains(Odmiany.kod(gatunki[g], o));
				ctx.method_25294(x - ODSTEP, y - ODSTEP, x + POLE + ODSTEP, y + POLE + ODSTEP, OBRAMOWANIE);
				// OR-ing with 0xFF000000 makes the palette colour fully opaque.
				ctx.method_25294(x, y, x + POLE, y + POLE, znane ? 0xFF000000 | PaletaOdmian.kolor(gatunki[g], o)
						: NIEODKRYTA);
			}
		}
		if (przewijane) {
			int xs = x0 + szerokosc - szerSuwaka;
			ctx.method_25294(xs, y0, xs + szerSuwaka, y0 + wysokosc, SUWAK_TOR);
			// The thumb height matches the visible share of rows, with a minimum of 12 pixels, and
			// its offset maps przewiniecie 0..max onto the free track. For example, 20 species
			// with 15 visible give wysokosc 135, a thumb of 135 × 15 / 20 = 101, a max of 5, and
			// an offset at przewiniecie 2 of 34 × 2 / 5 = 13.
			int wysUchwytu = Math.max(12, wysokosc * widoczne / ileWierszy());
			int przesuniecie = (wysokosc - wysUchwytu) * this.przewiniecie / maksPrzewiniecie();
			ctx.method_25294(xs, y0 + przesuniecie, xs + szerSuwaka, y0 + przesuniecie + wysUchwytu, SUWAK);
			// The footer shows the 1-based first and last visible rows and the total number of
			// rows.
			ctx.method_27534(this.field_22793, class_2561.method_43469("tooltip.kwiaty.dziennik_przewin",
					this.przewiniecie + 1, Math.min(this.przewiniecie + widoczne, ileWierszy()), ileWierszy()),
					this.field_22789 / 2, y0 + wysokosc + 8, 0x7A7A88);
		}
	}
}
