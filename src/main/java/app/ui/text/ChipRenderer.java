/*
 * Captures a Modifier.Companion, a click callback, a label, two booleans, a ButtonElevation, a
 * shape, a ButtonColors and a PaddingValues for PaddedSurface.FillWidthLabeledSurface. It replays
 * that call when invoked with a composer and returns Unit.INSTANCE.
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

public final class ChipRenderer implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final Function0 onClick;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final ButtonElevation colors;
    public final androidx.compose.foundation.shape.CornerBasedShape shape;
    public final ButtonColors textStyle;
    public final PaddingValues elevation;

    /**
     * Only the nine values before flags are stored. The masks for the call are built in invoke
     * from constants, not from constructor input.
     */
    public ChipRenderer(androidx.compose.ui.Modifier.Companion $modifier, Function0 $onClick, String $label, boolean $enabled, boolean $selected, ButtonElevation $colors, androidx.compose.foundation.shape.CornerBasedShape $shape, ButtonColors $textStyle, PaddingValues $elevation, int flags) {
        this.modifier = $modifier;
        this.onClick = $onClick;
        this.label = $label;
        this.enabled = $enabled;
        this.selected = $selected;
        this.colors = $colors;
        this.shape = $shape;
        this.textStyle = $textStyle;
        this.elevation = $elevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it2 = ((Number) obj2).intValue();
        // The changed mask is updateChangedFlags of a fixed 1 and the final int is 0, so both
        // masks are the same for every instance.
        PaddedSurface.FillWidthLabeledSurface(this.modifier, this.onClick, this.label, this.enabled, this.selected, this.colors, this.shape, this.textStyle, this.elevation, $composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
