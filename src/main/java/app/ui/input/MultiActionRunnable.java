/*
 * Runs one of four actions on an untyped target, chosen by kind. Kind 0 finishes a SEPA mandate
 * activity. Kind 1 copies the current attachment id into the selected id. Kind 2 moves a checkout
 * holder to a priced step. Any other kind invokes the target as a callback. The caller must pass a
 * target of the type its kind expects, or the cast throws ClassCastException.
 */
package app.ui.input;

import app.attachment.state.AttachmentFlows;
import app.attachment.state.AttachmentInfo;
import app.attachment.state.MainScreen;
import checkout.CheckoutStateHolder;
import checkout.PaymentFlowViewModel;
import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CheckoutStateHolder checkoutStateHolder;
        // The kind selects which action runs on the target.
        switch (this.kind) {
            case 0:
                ((SepaMandateActivity) this.target).finish();
                break;
            case 1:
                AttachmentFlows attachmentFlows = ((MainScreen) this.target).viewModel.flows;
                AttachmentInfo attachmentInfo = (AttachmentInfo) attachmentFlows.attachmentInfo.getValue();
                // When no attachment info is present, the selected id is set to null, which clears
                // any earlier selection.
                UUID uuidCopy = attachmentInfo != null ? attachmentInfo.attachmentId : null;
                attachmentFlows.selectedId.setValue(uuidCopy);
                break;
            case 2:
                checkoutStateHolder = ((PaymentFlowViewModel) this.target).paymentState.holder;
                Double totalAmount = checkoutStateHolder.getTotalAmount();
                // With no total amount, the holder is left untouched. Otherwise the state becomes
                // Priced with that amount and false, and the required action is cleared
                // afterwards.
                if (totalAmount != null) {
                    checkoutStateHolder.setState(new CheckoutStateHolder.CheckoutStep.Priced(totalAmount.doubleValue(), false));
                    checkoutStateHolder.setPaymentRequiredAction(null);
                }
                break;
            // Every kind above 2, and any negative kind, treats the target as a Function0.
            default:
                ((Function0) this.target).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
