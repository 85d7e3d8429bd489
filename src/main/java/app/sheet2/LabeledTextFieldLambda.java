/*
 * Composable lambda that stores the arguments of one BasicTextInput call and replays the call on
 * each invoke. Those arguments are the label, value-change callback, value, modifier, colors
 * content, enabled flag and trailing flags.
 */
package app.sheet2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LabeledTextFieldLambda implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final String value;
    public final Modifier modifier;
    public final ComposableLambda colors;
    public final boolean enabled;
    /**
     * Passed unchanged as BasicTextInput's last argument, after the changed flags.
     */
    public final int flags;

    public LabeledTextFieldLambda(String label, Function1 onValueChange, String value, Modifier modifier, ComposableLambda colors, boolean enabled, int changed, int flags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.value = value;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // colors is cast to Function2 for the call. The changed value is always the constant 24577
        // through updateChangedFlags, while flags travels separately as the final argument.
        TextInputKt.BasicTextInput(this.label, this.onValueChange, this.value, this.modifier, (Function2) this.colors, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(24577), this.flags);
        return Unit.INSTANCE;
    }
}
