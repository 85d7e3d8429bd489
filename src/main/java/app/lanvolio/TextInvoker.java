package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import O0.f_2;

import androidx.compose.ui.Modifier;

import f0.D0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays SheetScaffold.composeSheet with the captured values. flags goes out as the final
 * argument, after updated.
 */
public final class TextInvoker implements Function2 {
    public final Modifier modifier;
    public final l0.b_2.j_2 state;
    public final f_2.a_2 config;
    public final D0_2 typeface;
    public final b_2 content;
    public final int flags;

    /**
     * The last int parameter is the one kept as flags.
     */
    public TextInvoker(Modifier modifier, l0.b_2.j_2 state, f_2.a_2 config, D0_2 typeface, b_2 content, int changed, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.typeface = typeface;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // The constant 24577 is passed every time. The caller's Integer only needs to unbox.
        int updated = N0_2.a(24577);
        SheetScaffold.composeSheet(modifier, state, config, typeface, content, composer, updated, flags);
        return Unit.INSTANCE;
    }
}
