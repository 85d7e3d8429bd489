/*
 * Captures the arguments of a ColoredTextRenderer.render call so the same text, modifier, color
 * and style can be drawn again whenever invoke receives a composer. Invoke's second argument is
 * ignored and the result is always Unit.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredTextRecomposer implements Function2 {
    public final String text;
    public final androidx.compose.ui.d_2 modifier;
    public final long color;
    public final text.platform.S_2 style;
    public final int changed;

    public ColoredTextRecomposer(String text, androidx.compose.ui.d_2 modifier, long color, text.platform.S_2 style, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.i_2 composer = (C0.i_2) o;
        // Sets the lowest bit of the stored value before passing it to C0.N0_2.a; a stored 6
        // becomes 7, while 7 stays 7.
        int iUpdateChangedFlags = C0.N0_2.a(this.changed | 1);
        String str = this.text;
        androidx.compose.ui.d_2 modifier = this.modifier;
        long j2 = this.color;
        text.platform.S_2 textStyle2 = this.style;
        // The color travels as the raw long it was stored as, unchanged.
        ColoredTextRenderer.render(str, modifier, j2, textStyle2, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
