package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs indexedButton again with the captured enabled state, index and modifier.
 */
public final class IndexedComposable implements Function2 {
    public final boolean enabled;
    public final int index;
    public final androidx.compose.ui.d_2 modifier;

    public IndexedComposable(boolean enabled, int index, androidx.compose.ui.d_2 modifier, int ignoredFlags) {
        this.enabled = enabled;
        this.index = index;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.i_2 composer = (C0.i_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on are always 1.
        ActionComposables.indexedButton(this.enabled, this.index, this.modifier, composer, C0.N0_2.a(1));
        return Unit.INSTANCE;
    }
}
