/*
 * Holds a modifier, a color, a width, a border color, a line count and a changed mask for
 * SeparatorLineKt.SeparatorLine, and replays that call when invoked with a composer. It returns
 * Unit.INSTANCE.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final float width;
    public final long borderColor;
    public final int lineCount;
    public final int $changed;

    /**
     * $changed, the last parameter, is stored as given and reaches SeparatorLine without
     * updateChangedFlags.
     */
    public BorderRenderer(androidx.compose.ui.Modifier $modifier, long $color, float $width, long $borderColor, int $lineCount, int flags, int $changed) {
        this.modifier = $modifier;
        this.color = $color;
        this.width = $width;
        this.borderColor = $borderColor;
        this.lineCount = $lineCount;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // A second argument that is not a Number throws ClassCastException here, before
        // SeparatorLine is reached; a null one throws NullPointerException.
        int it2 = ((Number) obj2).intValue();
        // After the composer comes a wrapped fixed 1, then $changed as stored. Swapping them
        // changes what SeparatorLine receives.
        SeparatorLineKt.SeparatorLine(this.modifier, this.color, this.width, this.borderColor, this.lineCount, $composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$changed);
        return Unit.INSTANCE;
    }
}
