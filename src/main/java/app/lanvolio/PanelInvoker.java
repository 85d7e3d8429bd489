package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import O0.f_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays ClickListener.composeClickListener per callback. Only flags is adjusted, and extraFlags
 * is forwarded unchanged.
 */
public final class PanelInvoker implements Function2 {
    public final Modifier modifier;
    public final l0.b_2.j_2 state;
    public final f_2.b_2 config;
    public final b_2 content;
    public final int flags;
    public final int extraFlags;

    public PanelInvoker(Modifier modifier, l0.b_2.j_2 state, f_2.b_2 config, b_2 content, int flags, int extraFlags) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 only. For example, flags 6 becomes 7 and 7 remains 7.
        int updated = N0_2.a(flags | 1);
        ClickListener.composeClickListener(modifier, state, config, content, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
