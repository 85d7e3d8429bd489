package app.compose.callbacks;

import core.support.ChangedFlags;
import support.UiComposer;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor takes index before label and drops its fourth argument; the stored flags are
 * passed last, after the derived change flags.
 */
public final class LabeledModifierAction implements Function2 {
    public final String label;
    public final int index;
    public final d_2 modifier;
    public final int flags;

    public LabeledModifierAction(int index, String label, d_2 modifier, int unused, int flags) {
        this.index = index;
        this.label = label;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        InfoEditRows.showLabeledText(this.index, this.label, this.modifier, composer, ChangedFlags.update(1), this.flags);
        return Unit.INSTANCE;
    }
}
