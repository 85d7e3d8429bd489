/*
 * Stores an incoming PaymentSheetSelection in the captured CountryFieldState's selection holder
 * and returns Unit.
 */
package app.ui.input;

import app.paymentsheet.callbacks.PaymentSheetSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerStateSetterAlt implements Function1 {
    public final CountryFieldState state;

    public OwnerStateSetterAlt(CountryFieldState state) {
        this.state = state;
    }

    /**
     * A non-PaymentSheetSelection argument throws ClassCastException, leaving the selection state
     * untouched.
     */
    @Override
    public final Object invoke(Object p1) {
        PaymentSheetSelection selection = (PaymentSheetSelection) p1;
        state.selection.setValue(selection);
        return Unit.INSTANCE;
    }
}
