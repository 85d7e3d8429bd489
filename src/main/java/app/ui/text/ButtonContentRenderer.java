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
 * Replays PaddedSurface with the captured modifier, content lambda, styling and border, adding
 * only the composer.
 */
public final class ButtonContentRenderer implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Function0 content;
    public final boolean enabled;
    public final z0_2 colors;
    public final r0.a_2 shape;
    public final w0_2 textStyle;
    public final Q_2 elevation;
    public final K0.b_2 border;
    public final int $changed;
    public final int $changed1;

    public ButtonContentRenderer(androidx.compose.ui.d_2 $modifier, Function0 $content, boolean $enabled, z0_2 $colors, r0.a_2 $shape, w0_2 $textStyle, Q_2 $elevation, K0.b_2 $border, int $changed, int $changed1) {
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
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // $changed gets its lowest bit set before wrapping, so 8 becomes 9. $changed1 goes through
        // raw, without N0_2.a.
        PaddedSurface.PaddedSurface(this.modifier, this.content, this.enabled, this.colors, this.shape, this.textStyle, this.elevation, this.border, $composer, N0_2.a(this.$changed | 1), this.$changed1);
        return Unit.a;
    }
}
