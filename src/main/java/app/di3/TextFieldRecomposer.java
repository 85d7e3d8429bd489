/*
 * Captures an enabled flag, a string and a value-change callback, and replays
 * CountrySelectListener.render with them whenever invoke receives a composer. Invoke's second
 * argument is ignored and the result is always Unit.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRecomposer implements Function2 {
    public final boolean enabled;
    public final String text;
    public final Function1 onValueChange;
    public final int changed;

    public TextFieldRecomposer(boolean enabled, String text, Function1 onValueChange, int changed) {
        this.enabled = enabled;
        this.text = text;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.i_2 composer = (C0.i_2) o;
        // The stored changed has its lowest bit set; for example 0 becomes 1 before C0.N0_2.a.
        int iUpdateChangedFlags = C0.N0_2.a(this.changed | 1);
        String str = this.text;
        Function1 function1 = this.onValueChange;
        // onValueChange is handed on without being called here.
        CountrySelectListener.render(this.enabled, str, function1, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
