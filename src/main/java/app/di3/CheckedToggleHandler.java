package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckedToggleHandler implements Function1 {
    public final CheckedStateController viewModel;
    public final C0.p0_2 checkedState;

    public CheckedToggleHandler(CheckedStateController viewModel, C0.p0_2 checkedState) {
        this.viewModel = viewModel;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object boolVal) {
        // The incoming argument is ignored. The new value is the negation of checkedState, so a
        // null state value throws on unboxing.
        Boolean bool = !(Boolean) this.checkedState.getValue();
        Jf.n0_2 flow = this.viewModel.checkedFlow;
        // The toggled value goes into checkedFlow with a null first argument.
        flow.j(null, bool);
        return Unit.INSTANCE;
    }
}
