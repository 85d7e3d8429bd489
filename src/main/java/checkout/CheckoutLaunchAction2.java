/*
 * Starts the view model's PaymentFlowCollectJob asynchronously from a zero-argument callback.
 */
package checkout;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutLaunchAction2 implements Function0 {
    public final PaymentFlowViewModel owner;

    public CheckoutLaunchAction2(PaymentFlowViewModel o) { this.owner = o; }

    /**
     * Each call builds a new submit job (PaymentFlowCollectJob), and repeated calls are not merged here.
     */
    @Override public final Object invoke() {
        PaymentFlowViewModel vm = this.owner;
        // The job lives in viewModelScope, so clearing the view model cancels it; invoke returns
        // Unit immediately and does not wait for the job to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new PaymentFlowCollectJob(vm).run(continuation));
        return Unit.INSTANCE;
    }
}
