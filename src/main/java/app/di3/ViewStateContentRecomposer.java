/*
 * Holds an enabled flag, a SettingsRenderer and a modifier, and passes them back into
 * ContentScreen.render whenever invoke receives a composer as its first argument. Invoke's second
 * argument is ignored and the result is always Unit.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewStateContentRecomposer implements Function2 {
    public final boolean enabled;
    public final SettingsRenderer viewState;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public ViewStateContentRecomposer(boolean enabled, SettingsRenderer viewState, androidx.compose.ui.d_2 modifier, int changed) {
        this.enabled = enabled;
        this.viewState = viewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.i_2 composer = (C0.i_2) o;
        // changed gains its lowest bit before C0.N0_2.a; a stored 14 becomes 15, and 15 stays 15.
        int iUpdateChangedFlags = C0.N0_2.a(this.changed | 1);
        SettingsRenderer settingsRenderer = this.viewState;
        androidx.compose.ui.d_2 modifier = this.modifier;
        ContentScreen.render(this.enabled, settingsRenderer, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
