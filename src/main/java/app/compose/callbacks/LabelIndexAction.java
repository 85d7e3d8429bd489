package app.compose.callbacks;

import core.support.ChangedFlags;
import support.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders showLabeledValue again with the captured index and label; changedArg is ignored, and the
 * third constructor argument is not stored.
 */
public final class LabelIndexAction implements Function2 {
    public final int index;
    public final String label;

    public LabelIndexAction(int index, String label, int unused) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        InfoDetailsContent.showLabeledValue(this.index, this.label, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
