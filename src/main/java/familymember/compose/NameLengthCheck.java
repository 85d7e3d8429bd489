/*
 * Checks whether a text input has an exact length, with the selector choosing the input. Selector
 * 0 tests the form's viewState.birthDateInput for exactly 8 characters. Any other selector tests
 * the SignupViewModel's otpCode for exactly 6.
 */
package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.FamilyMemberDestinations;
import fr.galrelor.presentation.ixdano.familymember.FamilyMemberFormState;

import kotlin.jvm.functions.Function0;

import app.otp.signup.SignupViewModel;

public final class NameLengthCheck implements Function0 {
    public final int selector;
    public final Object source;

    public NameLengthCheck(Object obj, int i) {
        this.selector = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        int i;
        switch (this.selector) {
            case 0:
                FamilyMemberDestinations state = ((FamilyMemberFormState) this.source).viewState;
                // Only the length is compared, not the content: "abcdefgh" passes, while 7 or 9
                // characters fail. A null value would throw.
                if (((String) state.birthDateInput.getValue()).length() == 8) {
                    i = 1;
                } else {
                    i = 0;
                }
                return Boolean.valueOf(i != 0);
            default:
                if (((String) ((SignupViewModel) this.source).state.otpCode.getValue()).length() == 6) {
                    i = 1;
                } else {
                    i = 0;
                }
                return Boolean.valueOf(i != 0);
        }
    }
}
