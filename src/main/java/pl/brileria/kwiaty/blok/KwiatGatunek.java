/*
 * Lists the flower species, each with a fixed id string and a rarity flag. Only GOZDZIK is marked
 * rare. CODEC reads and writes a species by the id that method_15434 returns, so changing an id
 * changes the saved form. LICZBA_ODMIAN sets how many varieties the block-state property in
 * KwiatBlock allows.
 */
package pl.brileria.kwiaty.blok;

import com.mojang.serialization.Codec;

import net.minecraft.class_3542;

/**
 * Gatunki kwiatów; identyfikator gatunku służy też do zapisu przez CODEC.
 */
public enum KwiatGatunek implements class_3542 {
	LAWENDA("lawenda"),
	PIWONIA("piwonia"),
	SLONECZNIK("slonecznik"),
	HORTENSJA("hortensja"),
	ZONKIL("zonkil"),
	GOZDZIK("gozdzik", true),
	DZWONEK("dzwonek"),
	TULIPAN("tulipan"),
	ROZA("roza"),
	DALIA("dalia"),
	LILIA("lilia"),
	STOKROTKA("stokrotka"),
	BRATEK("bratek"),
	GERBERA("gerbera"),
	FREZJA("frezja"),
	MIECZYK("mieczyk"),
	STORCZYK("storczyk"),
	LOTOS("lotos"),
	KROKUS("krokus"),
	IRYS("irys"),
	CIEMIERNIK("ciemiernik"),
	EUSTOMA("eustoma");

	/**
	 * The codec matches on the id strings, so the ids must stay unique.
	 */
	public static final Codec<KwiatGatunek> CODEC = class_3542.method_28140(KwiatGatunek::values);

	/**
	 * With 16 varieties, the ODMIANA property covers 0 to 15.
	 */
	public static final int LICZBA_ODMIAN = 16;

	private final String id;
	/** Czy gatunek jest rzadki. */
	private final boolean rzadki;

	KwiatGatunek(String id) {
		// Species built without a flag are not rare.
		this(id, false);
	}

	KwiatGatunek(String id, boolean rzadki) {
		this.id = id;
		this.rzadki = rzadki;
	}

	public String id() {
		return id;
	}

	public boolean rzadki() {
		return rzadki;
	}

	@Override
	public String method_15434() {
		return id;
	}
}
