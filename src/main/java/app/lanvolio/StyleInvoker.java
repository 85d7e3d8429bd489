package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import O0.f_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays LoadingIndicator.composeLoadingIndicator on each invoke. flags is adjusted, and
 * extraFlags is forwarded unchanged.
 */
public final class StyleInvoker implements Function2 {
    public final Modifier.Companion modifier;
    public final long color;
    public final f_2 style;
    public final b_2 content;
    public final int flags;
    public final int extraFlags;

    public StyleInvoker(Modifier.Companion modifier, long color, f_2 style, b_2 content, int flags, int extraFlags) {
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 and keeps the rest. For example, flags 12 gives 13.
        int updated = N0_2.a(flags | 1);
        LoadingIndicator.composeLoadingIndicator(modifier, color, style, content, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
