/*
 * Zero-argument callback whose kind decides how its untyped receiver and argument are read. Kind 0
 * starts the next-click coroutine on the funnel view model with a String argument and returns
 * Unit. Every other kind reads the checked flag of a payment form state and returns a text
 * provider for one of two string ids, so callers must treat the result according to the kind they
 * built.
 */
package app.consultation.socialsecurity;

import androidx.lifecycle.ViewModelKt;

import app.payments.ui.PaymentFormState;
import app.payments.ui.PaymentScreenViewModel;
import app.ui.resources.StringResourceProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionThunk implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * For kind 0 the receiver must be a SsnFunnelViewModel and the argument a String; for other
     * kinds they must be a PaymentScreenViewModel and a PaymentFormState.
     */
    public ViewModelActionThunk(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                SsnFunnelViewModel ssnFunnelViewModel = (SsnFunnelViewModel) obj;
                // The coroutine is only launched here and not awaited, so the caller gets Unit
                // before the next-click work runs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(ssnFunnelViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SsnNextClickCoroutine(ssnFunnelViewModel, (String) this.argument));
                return Unit.INSTANCE;
            default:
                ((PaymentScreenViewModel) obj).getClass();
                // The checked flag is read from the state's current value at call time, so the
                // chosen text follows the latest form state.
                boolean zBooleanValue = ((Boolean) ((PaymentFormState) this.argument).isChecked().getValue()).booleanValue();
                StringResourceProvider stringResourceProvider;
                // A checked box selects the first string id and an unchecked one the second; a new
                // provider object is built on each call.
                if (zBooleanValue) {
                    stringResourceProvider = new StringResourceProvider(2132083089);
                } else {
                    if (zBooleanValue) {
                        throw new NoWhenBranchMatchedException();
                    }
                    stringResourceProvider = new StringResourceProvider(2132083093);
                }
                return stringResourceProvider;
        }
    }
}
