/*
 * Captures the arguments of an OnBackClickAction.render call and repeats that call with them
 * whenever invoke receives a composer as its first argument. Invoke's second argument is ignored
 * and the result is always Unit.
 */
package app.di3;

import java.util.Set;

import app.countrypicker.ConfigKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetItemsRecomposer implements Function2 {
    public final boolean enabled;
    public final SelectionState state;
    public final Set items;
    public final ConfigKey styles;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public SetItemsRecomposer(boolean enabled, SelectionState state, Set items, ConfigKey styles, androidx.compose.ui.d_2 modifier, int changed) {
        this.enabled = enabled;
        this.state = state;
        this.items = items;
        this.styles = styles;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.i_2 composer = (C0.i_2) o;
        // changed is ORed with 1 before C0.N0_2.a; 12 becomes 13, and an odd value is unchanged.
        int iUpdateChangedFlags = C0.N0_2.a(this.changed | 1);
        Set set = this.items;
        ConfigKey configKey = this.styles;
        androidx.compose.ui.d_2 modifier = this.modifier;
        // The Set given at construction goes to render by the same reference, with no copy made
        // here.
        OnBackClickAction.render(this.enabled, this.state, set, configKey, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
