/*
 * Captures a PainterUpdateLambda.composePainter call, with a modifier, a vertical arrangement, a
 * horizontal alignment and a composable slot, and repeats it each time it is invoked with a
 * Composer. extraFlags goes out as stored, while flags is recomputed for every call.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigInvoker2 implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.Arrangement.Vertical state;
    public final BiasAlignment.Horizontal config;
    public final ComposableLambdaImpl colors;
    /**
     * Bit 0 is set on each invoke, so 2 becomes 3 and 3 stays 3, before updateChangedFlags runs.
     */
    public final int flags;
    public final int extraFlags;

    public ConfigInvoker2(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Vertical state, BiasAlignment.Horizontal config, ComposableLambdaImpl colors, int flags, int extraFlags) {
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
        // colors becomes a Function3 through a cast that ComposableLambdaImpl always satisfies,
        // since it implements that interface.
        PainterUpdateLambda.composePainter(modifier, state, config, (kotlin.jvm.functions.Function3) colors, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
