/*
 * Holds the guide's page count as a constant; the class can't be instantiated.
 */
package pl.brileria.kwiaty.item;

/** Liczba stron poradnika. */
public final class StronyPoradnika {
    public static final int LICZBA = 31;

    private StronyPoradnika() {}
}
