package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import r0.a_2;

import x0.j2_2;

/**
 * Replays SurfaceCard.composeSurfaceCard with all ten captured arguments on every callback.
 * Because the fields are final, each invoke repeats the identical call.
 */
public final class ButtonInvoker implements Function2 {
    public final Modifier.Companion modifier;
    public final b_2 label;
    public final j2_2 state;
    public final boolean enabled;
    public final a_2 shape;
    public final float elevation;
    public final long startColor;
    public final long endColor;
    public final long fontColor;
    public final b_2 content;
    public final int flags;

    public ButtonInvoker(
            Modifier.Companion modifier,
            b_2 label,
            j2_2 state,
            boolean enabled,
            a_2 shape,
            float elevation,
            long startColor,
            long endColor,
            long fontColor,
            b_2 content,
            int flags) {
        this.modifier = modifier;
        this.label = label;
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.startColor = startColor;
        this.endColor = endColor;
        this.fontColor = fontColor;
        this.content = content;
        this.flags = flags;
    }

    /**
     * composerArg must be an i_2 and changedArg a non-null Integer, or the casts or unboxing throw
     * before composing.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only bit 0 is forced on. For example, flags 0x20 becomes 0x21, and the stored field is
        // never modified.
        int updated = N0_2.a(flags | 1);
        SurfaceCard.composeSurfaceCard(modifier, label, state, enabled, shape, elevation, startColor, endColor, fontColor, content, composer, updated);
        return Unit.INSTANCE;
    }
}
