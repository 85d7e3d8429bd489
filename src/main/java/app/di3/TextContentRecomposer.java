/*
 * Stores a string, a modifier and two ints, and replays TextContentRenderer.render with them
 * whenever invoke receives a composer. Invoke's second argument is ignored and the result is
 * always Unit.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentRecomposer implements Function2 {
    public final String text;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;
    public final int changedRes;

    public TextContentRecomposer(String text, androidx.compose.ui.d_2 modifier, int changed, int changedRes) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.changedRes = changedRes;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.i_2 composer = (C0.i_2) o;
        // Only changed has its lowest bit set; 4 becomes 5 before C0.N0_2.a.
        int iUpdateChangedFlags = C0.N0_2.a(this.changed | 1);
        String str = this.text;
        androidx.compose.ui.d_2 modifier = this.modifier;
        int i11 = this.changedRes;
        // changedRes is passed as the last argument exactly as stored, without the OR.
        TextContentRenderer.render(str, modifier, composer, iUpdateChangedFlags, i11);
        return Unit.INSTANCE;
    }
}
