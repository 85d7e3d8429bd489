/*
 * Starts an asynchronous settings load for the checkout view model from a zero-argument callback.
 */
package checkout;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutLaunchAction implements Function0 {
    public final PaymentFlowViewModel owner;

    public CheckoutLaunchAction(PaymentFlowViewModel o) { this.owner = o; }

    /**
     * Each call builds a new load task (SettingsViewModelLoadTask), and repeated calls are not merged here.
     */
    @Override public final Object invoke() {
        PaymentFlowViewModel vm = this.owner;
        // The coroutine runs in viewModelScope and is cancelled when the view model is cleared;
        // invoke returns Unit at once without waiting for the task.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SettingsViewModelLoadTask(vm).run(continuation));
        return Unit.INSTANCE;
    }
}
