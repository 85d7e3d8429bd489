/*
 * Captures a ClickListener.composeClickListener call, with a modifier, a vertical arrangement, a
 * vertical alignment and a composable slot, and repeats it when invoked with a Composer. Stored
 * arguments go out unchanged apart from flags, which is recomputed on each call.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelInvoker implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.Arrangement.Vertical state;
    public final BiasAlignment.Vertical config;
    public final ComposableLambdaImpl content;
    public final int flags;
    /**
     * Passed as the call's final argument exactly as stored.
     */
    public final int extraFlags;

    public PanelInvoker(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Vertical state, BiasAlignment.Vertical config, ComposableLambdaImpl content, int flags, int extraFlags) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // content becomes a Function3 through a cast that ComposableLambdaImpl always satisfies;
        // stored flags of 16 reach the call as updateChangedFlags(17).
        ClickListener.composeClickListener(modifier, state, config, (kotlin.jvm.functions.Function3) content, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
