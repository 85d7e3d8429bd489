/*
 * Captures a label, a click callback, a modifier and a change mask, and redraws
 * ActionComposables.labeledButton with them whenever Compose invokes this object.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonComposable implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public LabeledButtonComposable(String label, Function0 onClick, androidx.compose.ui.Modifier modifier, int flags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike the wrappers that pass a fixed 1, this one keeps the stored flags and only sets
        // their lowest bit, so 2 becomes updateChangedFlags(3).
        ActionComposables.labeledButton(this.label, this.onClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
