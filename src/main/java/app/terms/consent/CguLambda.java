/*
 * A zero-argument callback whose action is chosen by arg. With arg 0 it runs the CguFragment's
 * onDismiss callback; with any other arg it sets the category flow of a PaymentScreenViewModel's
 * form state to Gender2.Other. The receiver is typed Object and cast inside each branch, so it
 * must match its arg, or invoke throws ClassCastException.
 */
package app.terms.consent;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.payments.ui.PaymentFormState;
import app.payments.ui.PaymentScreenViewModel;
import app.profile.Gender2;

import fr.galrelor.presentation.home.dashboard.cgu.CguFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CguLambda implements Function0 {
    public final int arg;
    public final Object receiver;

    public CguLambda(Object receiver, int arg) {
        this.arg = arg;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                ((CguFragment) this.receiver).onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                // The form state is read at call time, so the update goes to whatever category
                // flow the holder has when invoke runs.
                PaymentFormState paymentFormState = (PaymentFormState) ((PaymentScreenViewModel) this.receiver).formHolder.state;
                Gender2 gender2 = Gender2.Other;
                MutableStateFlow mutableStateFlow = paymentFormState.category;
                // getClass() throws NullPointerException on a null flow, so a missing field fails
                // here rather than inside setValue.
                mutableStateFlow.getClass();
                // If category already holds Other, setting it again emits nothing to collectors.
                mutableStateFlow.setValue(gender2);
                return Unit.INSTANCE;
        }
    }
}
