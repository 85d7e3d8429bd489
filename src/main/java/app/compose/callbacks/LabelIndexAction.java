/*
 * Compose restart lambda for InfoDetailsContent.showLabeledValue: invoking it with a Composer
 * draws that labelled value again from the stored index and label. It ignores the second argument
 * and passes changed flags recomputed from 1.
 */
package app.compose.callbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelIndexAction implements Function2 {
    public final int index;
    public final String label;

    public LabelIndexAction(int index, String label, int unused) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        InfoDetailsContent.showLabeledValue(this.index, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
