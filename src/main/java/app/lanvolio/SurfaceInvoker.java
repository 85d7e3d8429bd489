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
 * Replays CallbackService.composeCallbackInner with the captured shape, colors, typography and
 * elevation on each invoke.
 */
public final class SurfaceInvoker implements Function2 {
    public final Modifier modifier;
    public final f_2 state;
    public final a_2 shape;
    public final long start;
    public final long end;
    public final y_2 typography;
    public final float elevation;
    public final b_2 content;
    public final int flags;

    public SurfaceInvoker(Modifier modifier, f_2 state, a_2 shape, long start, long end, y_2 typography, float elevation, b_2 content, int flags) {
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
     * composerArg must be an i_2 and changedArg a non-null Integer, or the call throws.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Forces bit 0 on. For example, flags 2 gives 3.
        int updated = N0_2.a(flags | 1);
        CallbackService.composeCallbackInner(modifier, state, shape, start, end, typography, elevation, content, composer, updated);
        return Unit.INSTANCE;
    }
}
