package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import O0.f_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays ButtonColorsUpdateLambda.composeButtonColors on each callback. flags gets bit 0 set,
 * while extraFlags is forwarded as-is in the last position.
 */
public final class ConfigInvoker implements Function2 {
    public final Modifier modifier;
    public final l0.b_2.j_2 state;
    public final f_2.a_2 config;
    public final b_2 colors;
    public final int flags;
    public final int extraFlags;

    public ConfigInvoker(Modifier modifier, l0.b_2.j_2 state, f_2.a_2 config, b_2 colors, int flags, int extraFlags) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.colors = colors;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // For example, flags 2 becomes 3 and an already odd value stays unchanged.
        int updated = N0_2.a(flags | 1);
        ButtonColorsUpdateLambda.composeButtonColors(modifier, state, config, colors, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
