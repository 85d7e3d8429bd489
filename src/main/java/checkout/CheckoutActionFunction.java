/*
 * Packs two unrelated no-argument actions into one Function0, chosen by caseId, and the type of
 * captured must match that case. Case 0 expects a NewConsultCheckoutFragment and returns
 * ArrayCopies.of applied to its insurance view model's state. Any other caseId expects a q_2,
 * calls r on its F field and returns Unit.
 */
package checkout;

import arrays.ArrayCopies;
import com.stripe.android.paymentsheet.o_2;
import com.stripe.android.paymentsheet.q_2;
import fr.galrelor.presentation.ixdano.checkout.NewConsultCheckoutFragment;
import app.consultation.insurance.InsuranceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutActionFunction implements Function0 {
    public final int caseId;
    /**
     * Cast inside invoke to the type its case expects; pairing it with the wrong caseId throws
     * ClassCastException.
     */
    public final Object captured;

    public CheckoutActionFunction(Object obj, int i) {
        this.caseId = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (caseId) {
            case 0:
                return ArrayCopies.of(((InsuranceViewModel) ((NewConsultCheckoutFragment) captured).viewModelDelegate.getValue()).state);
            default:
                {
                    ((q_2) captured).F.r(o_2.b_2.a);
                    return Unit.INSTANCE;
                }
        }
    }
}
