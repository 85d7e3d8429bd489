package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays ScreenContent.composeScreenContent with the captured colors, sizes and shape on every
 * invoke.
 */
public final class ColorInvoker implements Function2 {
    public final Modifier.Companion host;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final float borderWidth;
    public final b_2 shape;
    public final int changedFlags;

    /**
     * Order matters: the last int parameter becomes changedFlags, which is passed after updated.
     */
    public ColorInvoker(
            Modifier.Companion host,
            long containerColor,
            long contentColor,
            float elevation,
            float borderWidth,
            b_2 shape,
            int extraFlags,
            int changedFlags) {
        this.host = host;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // The constant 1572865 is passed every time, independent of changedFlags and the caller's
        // Integer.
        int updated = N0_2.a(1572865);
        ScreenContent.composeScreenContent(host, containerColor, contentColor, elevation, borderWidth, shape, composer, updated, changedFlags);
        return Unit.INSTANCE;
    }
}
