/*
 * Returns a raw value picked by the selector: with 0, the form's viewState.consentChecked Boolean;
 * otherwise the SignupViewModel's otpCode String. Both are read fresh on each call.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

import app.otp.signup.SignupViewModel;

public final class RawValueSupplier implements Function0 {
    public final int selector;
    public final Object source;

    public RawValueSupplier(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                Boolean bool = (Boolean) ((FamilyMemberFormState) this.source).viewState.consentChecked.getValue();
                // getClass throws on a null flag, so selector 0 never yields null.
                bool.getClass();
                return bool;
            default:
                return (String) ((SignupViewModel) this.source).state.otpCode.getValue();
        }
    }
}
