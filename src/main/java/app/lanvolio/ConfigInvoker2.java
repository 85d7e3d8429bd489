package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import O0.f_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same shape as ConfigInvoker, but the call goes to PainterUpdateLambda.composePainter. Only flags
 * is adjusted; extraFlags passes through unchanged.
 */
public final class ConfigInvoker2 implements Function2 {
    public final Modifier modifier;
    public final l0.b_2.j_2 state;
    public final f_2.a_2 config;
    public final b_2 colors;
    public final int flags;
    public final int extraFlags;

    public ConfigInvoker2(Modifier modifier, l0.b_2.j_2 state, f_2.a_2 config, b_2 colors, int flags, int extraFlags) {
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
        // Sets bit 0 only. For example, flags 8 gives 9.
        int updated = N0_2.a(flags | 1);
        PainterUpdateLambda.composePainter(modifier, state, config, colors, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
