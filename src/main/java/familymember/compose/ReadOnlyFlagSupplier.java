/*
 * Computes a Boolean picked by the selector. Selector 0 returns the form's viewState.smgChecked as
 * it is. Any other selector gives true only when the SignupViewModel's step is a
 * SignupStep.InitialStep and no resendError is stored.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

import app.otp.signup.SignupState;
import app.otp.signup.SignupViewModel;

public final class ReadOnlyFlagSupplier implements Function0 {
    public final int selector;
    public final Object source;

    public ReadOnlyFlagSupplier(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                Boolean bool = (Boolean) ((FamilyMemberFormState) this.source).viewState.smgChecked.getValue();
                bool.getClass();
                return bool;
            default:
                SignupState signupState = ((SignupViewModel) this.source).state;
                // For example, InitialStep with a stored resend error gives false, and any other
                // step gives false whatever the error.
                return Boolean.valueOf((signupState.step.getValue() instanceof SignupState.SignupStep.InitialStep) && signupState.resendError.getValue() == null);
        }
    }
}
