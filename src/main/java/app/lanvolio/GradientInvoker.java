/*
 * Captures a ScreenContent.composeScreenBorder call and repeats it when invoked with a Composer.
 * The captured arguments are a modifier, a corner shape, two colors, a border stroke, a size and a
 * composable slot. Only the flags are recomputed, and the call takes no separate extra-flags
 * argument.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BorderStroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.CornerBasedShape;

public final class GradientInvoker implements Function2 {
    public final Modifier modifier;
    public final CornerBasedShape host;
    /**
     * startColor and endColor are raw long values, the JVM form of Compose's inline Color, passed
     * through as stored.
     */
    public final long startColor;
    public final long endColor;
    public final BorderStroke typography;
    public final float size;
    public final ComposableLambdaImpl brush;
    public final int flags;

    public GradientInvoker(
            Modifier modifier,
            CornerBasedShape host,
            long startColor,
            long endColor,
            BorderStroke typography,
            float size,
            ComposableLambdaImpl brush,
            int flags) {
        this.modifier = modifier;
        this.host = host;
        this.startColor = startColor;
        this.endColor = endColor;
        this.typography = typography;
        this.size = size;
        this.brush = brush;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // brush is cast to Function2, which ComposableLambdaImpl implements; stored flags of 8
        // would arrive as updateChangedFlags(9).
        ScreenContent.composeScreenBorder(modifier, host, startColor, endColor, typography, size, (Function2) brush, composer, updated);
        return Unit.INSTANCE;
    }
}
