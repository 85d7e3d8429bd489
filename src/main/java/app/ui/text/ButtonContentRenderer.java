/*
 * Captures the arguments of PaddedSurface.PaddedSurface, including two changed masks, and replays
 * that call when invoked with a composer, returning Unit.INSTANCE. The stored values are final, so
 * each replay passes the same modifier, content callback, enabled flag, styling objects and
 * composable lambda.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;

public final class ButtonContentRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 content;
    public final boolean enabled;
    public final ButtonElevation colors;
    public final androidx.compose.foundation.shape.CornerBasedShape shape;
    public final ButtonColors textStyle;
    public final PaddingValues elevation;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl border;
    public final int $changed;
    public final int $changed1;

    /**
     * colors holds a ButtonElevation, textStyle a ButtonColors and elevation a PaddingValues. They
     * are passed on in that positional order.
     */
    public ButtonContentRenderer(androidx.compose.ui.Modifier $modifier, Function0 $content, boolean $enabled, ButtonElevation $colors, androidx.compose.foundation.shape.CornerBasedShape $shape, ButtonColors $textStyle, PaddingValues $elevation, androidx.compose.runtime.internal.ComposableLambdaImpl $border, int $changed, int $changed1) {
        this.modifier = $modifier;
        this.content = $content;
        this.enabled = $enabled;
        this.colors = $colors;
        this.shape = $shape;
        this.textStyle = $textStyle;
        this.elevation = $elevation;
        this.border = $border;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it2 = ((Number) obj2).intValue();
        // border is cast to Function3 only here, so a lambda of another type fails with
        // ClassCastException on invoke rather than at construction. $changed gets bit 0 set before
        // updateChangedFlags, so 4 becomes 5, while $changed1 goes through unchanged.
        PaddedSurface.PaddedSurface(this.modifier, this.content, this.enabled, this.colors, this.shape, this.textStyle, this.elevation, (kotlin.jvm.functions.Function3) this.border, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
