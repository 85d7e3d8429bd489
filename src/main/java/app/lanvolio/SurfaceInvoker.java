/*
 * Captures a CallbackService.composeCallbackInner call and repeats it when invoked with a
 * Composer. The captured arguments are a modifier, a two-axis BiasAlignment, a corner shape, two
 * colors, a border stroke, an elevation and a composable slot. Unlike ShapeInvoker it holds no
 * extra flags, and the call ends with the recomputed changed flags.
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

public final class SurfaceInvoker implements Function2 {
    public final Modifier modifier;
    public final BiasAlignment state;
    public final CornerBasedShape shape;
    public final long start;
    /**
     * start and end are raw long values, Compose's inline Color on the JVM, passed through as
     * stored.
     */
    public final long end;
    public final BorderStroke typography;
    public final float elevation;
    public final ComposableLambdaImpl content;
    /**
     * Its lowest bit is set on each invoke, so 0 becomes 1, and the result then passes through
     * updateChangedFlags.
     */
    public final int flags;

    public SurfaceInvoker(Modifier modifier, BiasAlignment state, CornerBasedShape shape, long start, long end, BorderStroke typography, float elevation, ComposableLambdaImpl content, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.start = start;
        this.end = end;
        this.typography = typography;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
    }

    /**
     * composerArg must be an Composer and changedArg a non-null Integer, or the call throws.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // content is cast to Function3, an interface ComposableLambdaImpl implements, so the cast
        // holds.
        CallbackService.composeCallbackInner(modifier, state, shape, start, end, typography, elevation, (kotlin.jvm.functions.Function3) content, composer, updated);
        return Unit.INSTANCE;
    }
}
