/*
 * Kind 0 sends a ResetEvent to an ActionViewModel target. Any other kind treats the target as a
 * PaymentFlowViewModel and runs its onConfirm callback.
 */
package app.ui.input;

import checkout.PaymentFlowViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelOrDelegateRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelOrDelegateRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActionViewModel.Event.ResetEvent resetEvent = ActionViewModel.Event.ResetEvent.INSTANCE;
                ((ActionViewModel) this.target).send(resetEvent);
                break;
            // The target is cast separately for each kind, so a PaymentFlowViewModel with kind 0,
            // or an ActionViewModel with any other kind, throws ClassCastException.
            default:
                ((PaymentFlowViewModel) this.target).onConfirm.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
