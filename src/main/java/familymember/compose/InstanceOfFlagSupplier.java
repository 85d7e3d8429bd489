/*
 * Returns one of two Boolean readings, picked by the selector. Selector 0 returns a
 * FamilyMemberFormState's viewState.aldChecked as it is. Any other selector tells whether the
 * SignupViewModel's current step is a SignupStep.VerifiedStep.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

import app.otp.signup.SignupState;
import app.otp.signup.SignupViewModel;

public final class InstanceOfFlagSupplier implements Function0 {
    public final int selector;
    public final Object source;

    public InstanceOfFlagSupplier(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                Boolean bool = (Boolean) ((FamilyMemberFormState) this.source).viewState.aldChecked.getValue();
                // getClass throws if the stored flag is null, so this branch never returns null.
                bool.getClass();
                return bool;
            default:
                return Boolean.valueOf(((SignupViewModel) this.source).state.step.getValue() instanceof SignupState.SignupStep.VerifiedStep);
        }
    }
}
