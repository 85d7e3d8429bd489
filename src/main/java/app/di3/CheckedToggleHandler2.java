/*
 * Acts as a toggle callback for a ToggleStateController: it negates the boolean read from a
 * Compose MutableState and stores the result in the controller's checkedFlow.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckedToggleHandler2 implements Function1 {
    public final ToggleStateController viewModel;
    public final androidx.compose.runtime.MutableState checkedState;

    public CheckedToggleHandler2(ToggleStateController viewModel, androidx.compose.runtime.MutableState checkedState) {
        this.viewModel = viewModel;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object boolVal) {
        // boolVal is not used; the toggle is computed from checkedState, so true becomes false. A
        // null value in the state fails on unboxing, and checkedState is not written here.
        Boolean bool = !(Boolean) this.checkedState.getValue();
        kotlinx.coroutines.flow.MutableStateFlow flow = this.viewModel.checkedFlow;
        // The toggled value becomes checkedFlow's value.
        flow.setValue(bool);
        return Unit.INSTANCE;
    }
}
