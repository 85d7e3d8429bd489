/*
 * Zero-argument action whose behaviour depends on kind. Kind 0 sets a Boolean state to false and
 * sends ClearEvent to an ActionViewModel. Any other kind passes a failed attachment state's error
 * to the main screen's onSelectItem callback. target and viewModel are untyped and are cast
 * separately for each kind, so the caller must pair each kind with matching objects or a
 * ClassCastException follows.
 */
package app.ui.input;

import app.attachment.state.AttachmentViewModel;
import app.attachment.state.MainScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Function0 {
    public final int kind;
    public final Object target;
    public final Object viewModel;

    public DispatchRunnable(int kind, Object target, Object viewModel) {
        this.kind = kind;
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean falseValue = Boolean.FALSE;
                ((androidx.compose.runtime.MutableState) this.target).setValue(falseValue);
                ActionViewModel.Event.ClearEvent clearEvent = ActionViewModel.Event.ClearEvent.INSTANCE;
                ((ActionViewModel) this.viewModel).send(clearEvent);
                break;
            // Here target must be a MainScreen and viewModel a FailedState. The error field is
            // handed to onSelectItem as it is.
            default:
                ((MainScreen) this.target).onSelectItem.invoke(((AttachmentViewModel.AttachmentUiState.FailedState) this.viewModel).error);
                break;
        }
        return Unit.INSTANCE;
    }
}
