/*
 * Captures a LoadingIndicatorKt.composeLoadingIndicator call, with Modifier.Companion, a color, an
 * alignment and a composable slot, and repeats it when invoked with a Composer. flags is
 * recomputed on each call, while extraFlags goes out as stored.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyleInvoker implements Function2 {
    public final Modifier.Companion modifier;
    /**
     * Raw long value, the JVM form of Compose's inline Color, forwarded unchanged.
     */
    public final long color;
    public final BiasAlignment style;
    public final ComposableLambdaImpl content;
    public final int flags;
    public final int extraFlags;

    public StyleInvoker(Modifier.Companion modifier, long color, BiasAlignment style, ComposableLambdaImpl content, int flags, int extraFlags) {
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // content is cast to Function2, which ComposableLambdaImpl implements.
        LoadingIndicatorKt.composeLoadingIndicator(modifier, color, style, (Function2) content, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
