package app.ui.text;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePainterRenderer implements Function2 {
    public final a1.b_2 painter;
    public final androidx.compose.ui.d_2 modifier;
    public final long tint;
    public final int $changed;

    /**
     * The int after tint is not stored; only the last int becomes $changed.
     */
    public ImagePainterRenderer(a1.b_2 $painter, androidx.compose.ui.d_2 $modifier, long $tint, int flags, int $changed) {
        this.painter = $painter;
        this.modifier = $modifier;
        this.tint = $tint;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // A wrapped fixed 1 goes first, and the stored $changed follows unwrapped.
        PainterImage.TintedPainter(this.painter, this.modifier, this.tint, $composer, N0_2.a(1), this.$changed);
        return Unit.a;
    }
}
