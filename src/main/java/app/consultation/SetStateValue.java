/*
 * Function0 that stores the int captured at construction into the edit state's state flow, boxed
 * as Integer, and returns Unit.
 */
package app.consultation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateValue implements Function0 {
    public final NameEntryViewModel viewModel;
    public final int value;

    public SetStateValue(NameEntryViewModel nameEntryViewModel, int value) {
        this.viewModel = nameEntryViewModel;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        InsEditState editState = this.viewModel.repository.state;
        MutableStateFlow stateFlow = editState.state;
        // Each call writes the same captured value, and MutableStateFlow ignores a write equal to
        // its current value, so collectors see no new emission in that case.
        stateFlow.setValue(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
