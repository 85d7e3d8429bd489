/*
 * Holds the same kinds of values as ChipRenderer, but with a general Modifier and two changed
 * masks, and replays them into PaddedSurface.LabeledSurface when invoked with a composer. It
 * returns Unit.INSTANCE.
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

public final class ChipWithSizeRenderer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final ButtonElevation colors;
    public final androidx.compose.foundation.shape.CornerBasedShape shape;
    public final ButtonColors textStyle;
    public final PaddingValues elevation;
    public final int $changed;
    public final int $changed1;

    /**
     * The parameter order matches the LabeledSurface call, so adding or reordering a parameter
     * means changing the call in invoke to match.
     */
    public ChipWithSizeRenderer(androidx.compose.ui.Modifier $modifier, Function0 $onClick, String $label, boolean $enabled, boolean $selected, ButtonElevation $colors, androidx.compose.foundation.shape.CornerBasedShape $shape, ButtonColors $textStyle, PaddingValues $elevation, int $changed, int $changed1) {
        this.modifier = $modifier;
        this.onClick = $onClick;
        this.label = $label;
        this.enabled = $enabled;
        this.selected = $selected;
        this.colors = $colors;
        this.shape = $shape;
        this.textStyle = $textStyle;
        this.elevation = $elevation;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it2 = ((Number) obj2).intValue();
        // $changed has bit 0 set before updateChangedFlags, so 6 becomes 7. LabeledSurface takes a
        // single trailing mask here.
        PaddedSurface.LabeledSurface(this.modifier, this.onClick, this.label, this.enabled, this.selected, this.colors, this.shape, this.textStyle, this.elevation, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
