/*
 * Turns a Boolean callback into a coroutine that runs syncCheckoutSuspend for the view model with
 * that value.
 */
package checkout;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckoutToggleHandler implements Function1 {
    public final PaymentFlowViewModel owner;

    public CheckoutToggleHandler(PaymentFlowViewModel owner) { this.owner = owner; }

    @Override public final Object invoke(Object p) {
        boolean v = ((Boolean) p).booleanValue();
        // The value is unboxed before launch, so the coroutine receives a plain boolean. Calls are
        // not merged; each starts its own job in viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SyncCheckoutSuspendKt.syncCheckoutSuspend(owner, v, continuation));
        return Unit.INSTANCE;
    }
}
