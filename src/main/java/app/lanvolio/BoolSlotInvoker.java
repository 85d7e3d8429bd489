package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays ButtonUpdateLambda.composeButton with the captured arguments. changedFlags is adjusted
 * per call, and extraFlags passes through unchanged.
 */
public final class BoolSlotInvoker implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final b_2 interactionSource;
    public final Function2 content;
    public final b_2 colors;
    public final b_2 shape;
    public final int changedFlags;
    public final int extraFlags;

    public BoolSlotInvoker(
            Modifier modifier,
            boolean enabled,
            b_2 interactionSource,
            Function2 content,
            b_2 colors,
            b_2 shape,
            int changedFlags,
            int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.content = content;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * composerArg must be an i_2 and changedArg a non-null Integer, or the call fails before
     * composing.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only bit 0 is forced on. For example, 0x30 gives 0x31. The field stays untouched, so
        // each call computes the same value.
        int updated = N0_2.a(changedFlags | 1);
        ButtonUpdateLambda.composeButton(modifier, enabled, interactionSource, content, colors, shape, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
