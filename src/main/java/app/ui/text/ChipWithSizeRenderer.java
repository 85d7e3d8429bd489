package app.ui.text;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.Q_2;

import x0.w0_2;
import x0.z0_2;

/**
 * Holds the same inputs as ChipRenderer, but keeps two change values and renders through
 * LabeledSurface.
 */
public final class ChipWithSizeRenderer implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Function0 onClick;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final z0_2 colors;
    public final r0.a_2 shape;
    public final w0_2 textStyle;
    public final Q_2 elevation;
    public final int $changed;
    public final int $changed1;

    public ChipWithSizeRenderer(androidx.compose.ui.d_2 $modifier, Function0 $onClick, String $label, boolean $enabled, boolean $selected, z0_2 $colors, r0.a_2 $shape, w0_2 $textStyle, Q_2 $elevation, int $changed, int $changed1) {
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
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // Both values are wrapped, but only $changed gets its lowest bit set. With 2 and 2,
        // LabeledSurface receives 3 and 2.
        PaddedSurface.LabeledSurface(this.modifier, this.onClick, this.label, this.enabled, this.selected, this.colors, this.shape, this.textStyle, this.elevation, $composer, N0_2.a(this.$changed | 1), N0_2.a(this.$changed1));
        return Unit.a;
    }
}
