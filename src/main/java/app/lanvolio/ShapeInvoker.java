package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import O0.f_2;

import androidx.compose.ui.Modifier;

import f0.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.a_2;

/**
 * Replays CallbackService.composeCallback with the captured values. flags gets bit 0 set, and
 * extraFlags goes through untouched as the last argument.
 */
public final class ShapeInvoker implements Function2 {
    public final Modifier modifier;
    public final f_2.b_2 state;
    public final a_2 shape;
    public final long startColor;
    public final long endColor;
    public final y_2 typography;
    public final float elevation;
    public final b_2 content;
    public final int flags;
    public final int extraFlags;

    public ShapeInvoker(Modifier modifier, f_2.b_2 state, a_2 shape, long startColor, long endColor, y_2 typography, float elevation, b_2 content, int flags, int extraFlags) {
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

    /**
     * changedArg must be a non-null Integer, and its value does not reach the call.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // For example, flags 4 becomes 5 and 5 stays 5.
        int updated = N0_2.a(flags | 1);
        CallbackService.composeCallback(modifier, state, shape, startColor, endColor, typography, elevation, content, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
