/*
 * Compose lambda that recomposes NameEntryViewModel.PickerSheetContent with the Composer it
 * receives; the int argument is unboxed and dropped, and the changed flags passed on are always
 * updateChangedFlags(1).
 */
package app.consultation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerSheetContentLambda implements Function2 {
    public final NameEntryViewModel viewModel;

    public PickerSheetContentLambda(NameEntryViewModel nameEntryViewModel, int changed) {
        this.viewModel = nameEntryViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        this.viewModel.PickerSheetContent(composer, updated);
        return Unit.INSTANCE;
    }
}
