/*
 * Holds a Painter, a modifier, a tint and a changed mask, and replays PainterImage.TintedPainter
 * with them when invoked with a composer. It returns Unit.INSTANCE.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImagePainterRenderer implements Function2 {
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final androidx.compose.ui.Modifier modifier;
    public final long tint;
    public final int $changed;

    public ImagePainterRenderer(androidx.compose.ui.graphics.painter.Painter $painter, androidx.compose.ui.Modifier $modifier, long $tint, int flags, int $changed) {
        this.painter = $painter;
        this.modifier = $modifier;
        this.tint = $tint;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it2 = ((Number) obj2).intValue();
        // The mask derived from a fixed 1 comes first, and the stored $changed follows without
        // updateChangedFlags.
        PainterImage.TintedPainter(this.painter, this.modifier, this.tint, $composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$changed);
        return Unit.INSTANCE;
    }
}
