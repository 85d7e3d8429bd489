/*
 * Function1 that reacts to a Boolean visibility change of the first-name picker: on false it moves
 * the load status from FirstNamePicker back to Loaded, and on true it only dereferences the loader
 * and changes no state.
 */
package app.consultation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnPickerVisibilityChanged implements Function1 {
    public final NameEntryViewModel viewModel;

    public OnPickerVisibilityChanged(NameEntryViewModel nameEntryViewModel) {
        this.viewModel = nameEntryViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InsEditLoader insEditLoader = this.viewModel.getRepository();
        if (!booleanValue) {
            MutableStateFlow loadStatus = insEditLoader.getState().getStatus();
            // Only the FirstNamePicker status is replaced, so hiding the picker while the status
            // is Saving leaves that status alone.
            if (loadStatus.getValue() == InsEditState.LoadStatus.FirstNamePicker) {
                loadStatus.setValue(InsEditState.LoadStatus.Loaded);
            }
        } else {
            insEditLoader.getClass();
        }
        return Unit.INSTANCE;
    }
}
