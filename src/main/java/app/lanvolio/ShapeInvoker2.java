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
 * Same fields as ShapeInvoker, but the call targets CallbackService.composeCallbackAlt. extraFlags
 * is passed unchanged after updated.
 */
public final class ShapeInvoker2 implements Function2 {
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

    public ShapeInvoker2(Modifier modifier, f_2.b_2 state, a_2 shape, long startColor, long endColor, y_2 typography, float elevation, b_2 content, int flags, int extraFlags) {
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
     * changedArg must be a non-null Integer, and only its type matters.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set and nothing else changes. For example, flags 10 gives 11.
        int updated = N0_2.a(flags | 1);
        CallbackService.composeCallbackAlt(modifier, state, shape, startColor, endColor, typography, elevation, content, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
