/*
 * Stores an ActionViewModel and a change mask, and renders ViewModelComposables.viewModelContent
 * for that view model each time Compose invokes this object with a Composer.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelComposable implements Function2 {
    public final ActionViewModel viewModel;
    public final int flags;

    public ViewModelComposable(ActionViewModel viewModel, int flags) {
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored mask gains its lowest bit before conversion, so 0 becomes
        // updateChangedFlags(1).
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ViewModelComposables.viewModelContent(this.viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
