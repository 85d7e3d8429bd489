/*
 * Holds a label with click and long-click callbacks. When Compose calls it with a Composer, it
 * draws LabeledActionComposables.labeledAction from these values.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionComposable implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * The int comes first here, before the label, unlike most wrappers in this package where the
     * mask comes last. Callers must follow this order.
     */
    public LabeledActionComposable(int ignoredFlags, String label, Function0 onClick, Function0 onLongClick) {
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are always 1.
        LabeledActionComposables.labeledAction(this.label, this.onClick, this.onLongClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
