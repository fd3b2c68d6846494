/*
 * Draws a small box over each planting field of the targeted block while the player holds
 * something plantable. A hook on the block-outline event checks the held stack, the crosshair hit
 * and the block. It takes the grid size and top height from a DoniczkaBlock, or uses the fixed 3×3
 * ground grid at height 1.0. It then finds the field under the hit point and draws one box per
 * field, with the targeted one taller and brighter. Field centres and the hit-to-field mapping
 * come from DoniczkaBlock or KwiatBlock rather than being computed here.
 */
package pl.brileria.kwiaty.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_3481;
import net.minecraft.class_3965;
import net.minecraft.class_761;

import pl.brileria.kwiaty.blok.DoniczkaBlock;
import pl.brileria.kwiaty.blok.KwiatBlock;
import pl.brileria.kwiaty.item.SadzonkaItem;

/**
 * Siatka pól sadzenia rysowana, gdy gracz trzyma w ręce coś do posadzenia.
 * Przy doniczce siatka bierze się z bloku, na gruncie ma 3×3. Wycelowane
 * pole jest wyższe i jaśniejsze. Rysowanie w BLOCK_OUTLINE, zwykły obrys
 * bloku zostaje.
 */
@Environment(EnvType.CLIENT)
public final class PolaSadzeniaRenderer {

    /** Połowa boku rysowanego pola. */
    private static final double POLOWA_POLA = 0.075;
    /** Wysokość ramki pola, w które gracz nie celuje. */
    private static final double WYSOKOSC = 0.015;
    /** Grunt zawsze ma siatkę 3×3; dla doniczek siatka bierze się z bloku. */
    private static final int SIATKA_ZIEMI = 3;

    private PolaSadzeniaRenderer() {}

    public static void zarejestruj() {
        // rysuj returns true on every path, which in this Fabric event lets the vanilla outline
        // still draw alongside the grid.
        WorldRenderEvents.BLOCK_OUTLINE.register(PolaSadzeniaRenderer::rysuj);
    }

    /**
     * A stack counts as plantable if it is a SadzonkaItem, or a block item whose block's default
     * state carries either of the two checked tags.
     */
    private static boolean sadzalne(class_1799 stack) {
        if (stack.method_7909() instanceof SadzonkaItem) return true;
        if (stack.method_7909() instanceof class_1747 blockItem) {
            var stan = blockItem.method_7711().method_9564();
            return stan.method_26164(class_3481.field_15480) || stan.method_26164(class_3481.field_15462);
        }
        return false;
    }

    private static boolean rysuj(WorldRenderContext context, WorldRenderContext.BlockOutlineContext obrys) {
        var klient = class_310.method_1551();
        // Early exits return true, so only the grid is skipped and the normal outline stays.
        if (klient.field_1724 == null || !sadzalne(klient.field_1724.method_6047())) return true;

        var macierze = context.matrixStack();
        var konsumenci = context.consumers();
        var swiat = context.world();
        if (macierze == null || konsumenci == null || swiat == null) return true;
        // Only a block hit on the one accepted face continues; any other hit draws nothing.
        if (!(klient.field_1765 instanceof class_3965 trafienie)
                || trafienie.method_17780() != class_2350.field_11036) return true;

        var podloze = trafienie.method_17777();
        var stan = swiat.method_8320(podloze);
        DoniczkaBlock donica = stan.method_26204() instanceof DoniczkaBlock d ? d : null;

        int siatkaX;
        int siatkaZ;
        double gora;
        // A pot gives its own grid and a top at wysokoscZiemi/16, so 12 gives 0.75. Any other
        // block needs the checked tag and a passing check on the block above.
        if (donica != null) {
            siatkaX = donica.siatkaX(stan);
            siatkaZ = donica.siatkaZ(stan);
            gora = donica.wysokoscZiemi() / 16.0;
        } else if (stan.method_26164(class_3481.field_29822)
                && swiat.method_8320(podloze.method_10084()).method_45474()) {
            siatkaX = SIATKA_ZIEMI;
            siatkaZ = SIATKA_ZIEMI;
            gora = 1.0;
        } else {
            return true;
        }

        // Pole, w które celuje gracz.
        var punkt = trafienie.method_17784();
        double lokalnaX = punkt.method_10216() - podloze.method_10263();
        double lokalnaZ = punkt.method_10215() - podloze.method_10260();
        int celX, celZ;
        if (donica != null) {
            celX = donica.poleZTrafieniaX(stan, lokalnaX);
            celZ = donica.poleZTrafieniaZ(stan, lokalnaZ);
        } else {
            // Ground fields are indexed row by row as z*3 + x, so index 5 gives celX 2 and celZ 1.
            // The loop below rebuilds the same index to look up centres.
            int pole = KwiatBlock.poleZeWspolrzednych(lokalnaX, lokalnaZ);
            celX = pole % SIATKA_ZIEMI;
            celZ = pole / SIATKA_ZIEMI;
        }

        var kamera = context.camera().method_19326();
        var linie = konsumenci.getBuffer(class_1921.method_23594());
        macierze.method_22903();
        // Shifting by the block corner minus the camera position lets the boxes use block-local
        // coordinates. The pop after the loop must match this push.
        macierze.method_22904(
                podloze.method_10263() - kamera.field_1352,
                podloze.method_10264() - kamera.field_1351,
                podloze.method_10260() - kamera.field_1350);

        for (int x = 0; x < siatkaX; x++) {
            for (int z = 0; z < siatkaZ; z++) {
                // The target is 0.06 high with brightness 1 and alpha 0.9, while the others are
                // 0.015 high with 0.4 and 0.3. Blue is always 0.55 of red and green, and each box
                // is 0.15 wide around the field centre.
                boolean cel = x == celX && z == celZ;
                float jasnosc = cel ? 1.0F : 0.4F;
                float alfa = cel ? 0.9F : 0.3F;
                double wysokosc = cel ? 0.06 : WYSOKOSC;
                double sx, sz;
                if (donica != null) {
                    sx = donica.srodekPolaX(stan, x, z);
                    sz = donica.srodekPolaZ(stan, x, z);
                } else {
                    int pole = z * SIATKA_ZIEMI + x;
                    sx = KwiatBlock.srodekPolaX(pole);
                    sz = KwiatBlock.srodekPolaZ(pole);
                }
                class_761.method_22982(macierze,
                        linie,
                        new class_238(sx - POLOWA_POLA, gora, sz - POLOWA_POLA,
                                sx + POLOWA_POLA, gora + wysokosc, sz + POLOWA_POLA),
                        jasnosc, jasnosc, jasnosc * 0.55F, alfa);
            }
        }
        macierze.method_22909();
        return true;
    }
}
