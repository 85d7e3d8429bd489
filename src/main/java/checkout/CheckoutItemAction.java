/*
 * Picks the invoice line at the index fixed at construction and moves the checkout state to
 * LinesLoaded, carrying that line.
 */
package checkout;

import checkout.CheckoutStateHolder.CheckoutStep;

import financing.CheckoutItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutItemAction implements Function0 {
    public final int index;

    public final PaymentFlowViewModel owner;

    public CheckoutItemAction(PaymentFlowViewModel owner, int index) {
        this.owner = owner;

        this.index = index;
    }

    @Override
    public final Object invoke() {
        CheckoutStateHolder sh = owner.getPaymentState().getStateHolder();
        List<CheckoutItem> lines = sh.getInvoiceLines();
        // A null list or a null element throws IllegalStateException. An index past the end throws
        // IndexOutOfBoundsException from get instead, for example index 2 on a two-line list.
        Object entry = lines != null ? lines.get(index) : null;
        if (entry == null) {
            throw new IllegalStateException("Required value was null.");
        }
        sh.setState(new CheckoutStep.LinesLoaded((CheckoutItem) entry));
        return Unit.INSTANCE;
    }
}
