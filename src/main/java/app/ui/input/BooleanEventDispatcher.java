/*
 * Turns a one-argument callback into a view-model event. Each Boolean passed in is wrapped in a
 * BooleanChanged event and sent to the captured ActionViewModel, and the call returns Unit.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanEventDispatcher implements Function1 {
    public final ActionViewModel viewModel;

    public BooleanEventDispatcher(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object valueArg) {
        // The argument must be a non-null Boolean, because a null or any other type fails here
        // before anything is sent.
        boolean booleanValue = ((Boolean) valueArg).booleanValue();
        ActionViewModel.Event.BooleanChanged booleanChanged = new ActionViewModel.Event.BooleanChanged(booleanValue);
        this.viewModel.send(booleanChanged);
        return Unit.INSTANCE;
    }
}
