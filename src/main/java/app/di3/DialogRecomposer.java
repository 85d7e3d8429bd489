/*
 * Captures four strings, an enabled flag and two callbacks, and passes them all back into
 * DialogRenderer.render whenever invoke receives a composer as its first argument. Invoke's second
 * argument is ignored and the result is always Unit.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogRecomposer implements Function2 {
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final String hint;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int changed;

    public DialogRecomposer(String title, String subtitle, String actionLabel, String hint, boolean enabled, Function0 onClick, Function0 onDismiss, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.hint = hint;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.i_2 composer = (C0.i_2) o;
        // changed has its lowest bit set before C0.N0_2.a; a stored 8 gives 9.
        int iUpdateChangedFlags = C0.N0_2.a(this.changed | 1);
        Function0 function0 = this.onClick;
        Function0 function02 = this.onDismiss;
        // onClick and onDismiss are forwarded as they are; this class never invokes them itself.
        DialogRenderer.render(this.title, this.subtitle, this.actionLabel, this.hint, this.enabled, function0, function02, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
