/*
 * Turns a Boolean toggle from the checkout fragment into work on its PaymentFlowViewModel: each
 * invoke unboxes the value, resolves the view model through the fragment's Lazy, and launches a
 * ToggleHandlerCoroutine in that view model's scope. It returns Unit at once, without waiting for
 * the coroutine.
 */
package checkout;

import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineBuilders;
import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckoutToggleHandler2 implements Function1 {
    public final NewConsultCheckoutFragment fragment;

    public CheckoutToggleHandler2(NewConsultCheckoutFragment newConsultCheckoutFragment) {
        this.fragment = newConsultCheckoutFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or the cast and unboxing throw.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Resolved on every call, but the Lazy returns the same view model after the first access.
        PaymentFlowViewModel paymentFlowViewModel = (PaymentFlowViewModel) ((Lazy) fragment.checkoutViewModelLazy).getValue();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(paymentFlowViewModel), null, new ToggleHandlerCoroutine(paymentFlowViewModel, booleanValue, null), 3);
        return Unit.INSTANCE;
    }
}
