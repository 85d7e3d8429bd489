/*
 * Click action that runs a captured CheckoutActionFunction and returns Unit, whatever that
 * function returns.
 */
package app.ui.input;

import checkout.CheckoutActionFunction;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrimaryButtonClickAction implements Function0 {
    public final CheckoutActionFunction onClick;

    public PrimaryButtonClickAction(CheckoutActionFunction onClick) {
        this.onClick = onClick;
    }

    /**
     * onClick runs once per call, and any exception it throws propagates to the caller.
     */
    @Override
    public final Object invoke() {
        int buttonValue = PrimaryButton.$stable;
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
