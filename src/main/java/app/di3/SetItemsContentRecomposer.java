/*
 * Captures the arguments of a ChatScreenUpdater.render call and replays that call whenever invoke
 * receives a composer as its first argument. Invoke's second argument is ignored and the result is
 * always Unit.
 */
package app.di3;

import java.util.Set;

import app.countrypicker.ConfigKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetItemsContentRecomposer implements Function2 {
    public final boolean enabled;
    public final ChatScreenState state;
    public final Set items;
    public final ConfigKey styles;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public SetItemsContentRecomposer(boolean enabled, ChatScreenState state, Set items, ConfigKey styles, androidx.compose.ui.d_2 modifier, int changed) {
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
        // The lowest bit of changed is set before C0.N0_2.a, so a stored 10 becomes 11.
        int iUpdateChangedFlags = C0.N0_2.a(this.changed | 1);
        ConfigKey configKey = this.styles;
        androidx.compose.ui.d_2 modifier = this.modifier;
        // The Set reference captured at construction goes to render; it is neither copied nor
        // checked here.
        ChatScreenUpdater.render(this.enabled, this.state, this.items, configKey, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
