/*
 * Compose restart lambda for InfoEditRows.showLabeledText: invoking it with a Composer draws the
 * labelled text again from the stored index, label and modifier. The second argument is ignored.
 */
package app.compose.callbacks;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledModifierAction implements Function2 {
    public final String label;
    public final int index;
    public final Modifier modifier;
    public final int flags;

    public LabeledModifierAction(int index, String label, Modifier modifier, int unused, int flags) {
        this.index = index;
        this.label = label;
        this.modifier = modifier;
        // flags is passed through unchanged as the last argument, whereas the changed value is
        // recomputed from 1 on every call.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        InfoEditRows.showLabeledText(this.index, this.label, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
