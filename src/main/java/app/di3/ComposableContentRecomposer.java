/*
 * Captures the arguments of a ButtonUpdateLambdaF.render call and repeats that call each time
 * invoke is handed a composer as its first argument. Invoke's second argument is ignored and the
 * result is always Unit.
 */
package app.di3;

import app.countrypicker.ConfigKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentRecomposer implements Function2 {
    public final boolean enabled;
    public final ButtonContent content;
    public final ConfigKey styles;
    public final androidx.compose.ui.d_2 modifier;
    public final int changed;

    public ComposableContentRecomposer(boolean enabled, ButtonContent content, ConfigKey styles, androidx.compose.ui.d_2 modifier, int changed) {
        this.enabled = enabled;
        this.content = content;
        this.styles = styles;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.i_2 composer = (C0.i_2) o;
        // changed is ORed with 1 before C0.N0_2.a sees it; a stored 0 becomes 1 and 4 becomes 5.
        int iUpdateChangedFlags = C0.N0_2.a(this.changed | 1);
        ConfigKey configKey = this.styles;
        androidx.compose.ui.d_2 modifier = this.modifier;
        // The composer goes after the captured values and before the computed flags.
        ButtonUpdateLambdaF.render(this.enabled, this.content, configKey, modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
