/*
 * Builds a new object on every call, picked by the selector: with 0, a StateHolder over the form's
 * viewState with the fixed argument 1; otherwise an ErrorMessageComposable over the
 * SignupViewModel's state. Nothing is cached, so each invoke returns a fresh instance.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

import app.otp.signup.ErrorMessageComposable;
import app.otp.signup.SignupViewModel;
import viewstate.StateHolder;

public final class ViewModelFactory implements Function0 {
    public final int selector;
    public final Object source;

    public ViewModelFactory(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new StateHolder(((FamilyMemberFormState) this.source).viewState, 1);
            default:
                return new ErrorMessageComposable(((SignupViewModel) this.source).state);
        }
    }
}
