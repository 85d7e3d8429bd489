package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import androidx.compose.ui.Modifier;

import f0.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.a_2;

/**
 * Replays ScreenContent.composeScreenBorder with the eight captured values on each callback.
 * changedArg must unbox as an Integer, or the call throws.
 */
public final class GradientInvoker implements Function2 {
    public final Modifier modifier;
    public final a_2 host;
    public final long startColor;
    public final long endColor;
    public final y_2 typography;
    public final float size;
    public final b_2 brush;
    public final int flags;

    public GradientInvoker(
            Modifier modifier,
            a_2 host,
            long startColor,
            long endColor,
            y_2 typography,
            float size,
            b_2 brush,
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
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only bit 0 is forced on. For example, flags 0x10 becomes 0x11 and 0x11 stays 0x11.
        int updated = N0_2.a(flags | 1);
        ScreenContent.composeScreenBorder(modifier, host, startColor, endColor, typography, size, brush, composer, updated);
        return Unit.INSTANCE;
    }
}
