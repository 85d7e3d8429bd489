/*
 * Receives an int from a checkout callback and hands it, together with the fragment, to the
 * insurance view model's navigate method.
 */
package checkout;

import app.consultation.insurance.FeatureKey;
import app.consultation.insurance.InsuranceViewModel;

import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Int callback: forwards the value to the view model under FeatureKey.PAYMENT. */
public final class CheckoutPaymentHandler implements Function1 {
    public final NewConsultCheckoutFragment owner;

    public CheckoutPaymentHandler(NewConsultCheckoutFragment owner) { this.owner = owner; }

    @Override public final Object invoke(Object p) {
        int code = ((Integer) p).intValue();
        // The code travels boxed in a one-element Object array; for example, 3 becomes {3}.
        Object[] saved = {Integer.valueOf(code)};
        ((InsuranceViewModel) owner.viewModelDelegate.getValue())
                .navigate(FeatureKey.PAYMENT, owner, saved);
        return Unit.INSTANCE;
    }
}
