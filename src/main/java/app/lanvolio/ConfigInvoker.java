/*
 * Captures a ButtonColorsUpdateLambda.composeButtonColors call, with a modifier, a vertical
 * arrangement, a horizontal alignment and a composable slot. It repeats that call each time it is
 * invoked with a Composer, keeping every stored argument except the changed flags.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigInvoker implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.Arrangement.Vertical state;
    public final BiasAlignment.Horizontal config;
    public final ComposableLambdaImpl colors;
    public final int flags;
    /**
     * Forwarded untouched as the call's last argument; only flags is rewritten, by setting its
     * lowest bit.
     */
    public final int extraFlags;

    public ConfigInvoker(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Vertical state, BiasAlignment.Horizontal config, ComposableLambdaImpl colors, int flags, int extraFlags) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.colors = colors;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // colors is handed on as a Function3, an interface ComposableLambdaImpl implements, so the
        // cast cannot fail.
        ButtonColorsUpdateLambda.composeButtonColors(modifier, state, config, (kotlin.jvm.functions.Function3) colors, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
