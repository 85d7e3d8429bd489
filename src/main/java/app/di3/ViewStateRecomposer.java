/*
 * Holds an enabled flag, a ViewState and a modifier, and replays ViewStateRenderer.render with
 * them whenever invoke receives a composer. Invoke's second argument is ignored and the result is
 * always Unit.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewStateRecomposer implements Function2 {
    public final boolean enabled;
    public final ViewState viewState;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public ViewStateRecomposer(boolean enabled, ViewState viewState, androidx.compose.ui.d_2 modifier, int changed) {
        this.enabled = enabled;
        this.viewState = viewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.i_2 composer = (C0.i_2) o;
        // The lowest bit of changed is set first; for example 2 becomes 3 before C0.N0_2.a is
        // applied.
        int iUpdateChangedFlags = C0.N0_2.a(this.changed | 1);
        ViewState viewState = this.viewState;
        androidx.compose.ui.d_2 modifier = this.modifier;
        ViewStateRenderer.render(this.enabled, viewState, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
