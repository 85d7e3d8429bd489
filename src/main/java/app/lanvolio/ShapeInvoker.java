/*
 * Captures a CallbackService.composeCallback call and repeats it when invoked with a Composer. The
 * captured arguments are a modifier, a vertical alignment, a corner shape, two colors, a border
 * stroke, an elevation and a composable slot. Each stored value keeps its constructor position in
 * the call; flags alone is recomputed.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.BorderStroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.CornerBasedShape;

public final class ShapeInvoker implements Function2 {
    public final Modifier modifier;
    public final BiasAlignment.Vertical state;
    public final CornerBasedShape shape;
    public final long startColor;
    /**
     * Both colors are raw long values, Compose's inline Color on the JVM, forwarded as stored.
     */
    public final long endColor;
    public final BorderStroke typography;
    public final float elevation;
    public final ComposableLambdaImpl content;
    public final int flags;
    /**
     * Sent as the last argument with no change.
     */
    public final int extraFlags;

    public ShapeInvoker(Modifier modifier, BiasAlignment.Vertical state, CornerBasedShape shape, long startColor, long endColor, BorderStroke typography, float elevation, ComposableLambdaImpl content, int flags, int extraFlags) {
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.startColor = startColor;
        this.endColor = endColor;
        this.typography = typography;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // content is cast to Function3, which ComposableLambdaImpl implements; flags 32 goes out
        // as updateChangedFlags(33).
        CallbackService.composeCallback(modifier, state, shape, startColor, endColor, typography, elevation, (kotlin.jvm.functions.Function3) content, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
