/*
 * Writes each PaymentSheetSelection it receives into the selection state of a captured
 * CountryFieldState and returns Unit.
 */
package app.ui.input;

import app.paymentsheet.callbacks.PaymentSheetSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerStateSetter implements Function1 {
    public final CountryFieldState state;

    public OwnerStateSetter(CountryFieldState state) {
        this.state = state;
    }

    /**
     * The argument must be a PaymentSheetSelection; any other type fails the cast before the state
     * is written.
     */
    @Override
    public final Object invoke(Object p1) {
        PaymentSheetSelection selection = (PaymentSheetSelection) p1;
        state.selection.setValue(selection);
        return Unit.INSTANCE;
    }
}
