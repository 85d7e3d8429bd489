/*
 * Runs one of two actions on the held ViewModel, chosen by the selector. Selector 0 treats it as a
 * FamilyMemberViewModel and calls repository.clearError(). Any other selector treats it as an
 * OtpViewModel2 and hands a new SubmitOtpSuspendLambda to Gf.g_2.b, together with o0_2.a of that
 * view model.
 */
package familymember.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.otp.signup.OtpViewModel2;
import app.otp.signup.SubmitOtpSuspendLambda;

public final class ToggleOrNavigateAction implements Function0 {
    public final int selector;
    public final androidx.lifecycle.ViewModel target;

    public ToggleOrNavigateAction(androidx.lifecycle.ViewModel viewModel, int i) {
        this.selector = i;
        this.target = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                FamilyMemberViewModel familyMemberViewModel = (FamilyMemberViewModel) this.target;
                familyMemberViewModel.repository.clearError();
                return Unit.INSTANCE;
            default:
                OtpViewModel2 otpViewModel2 = (OtpViewModel2) this.target;
                Gf.g_2.b(androidx.lifecycle.o0_2.a(otpViewModel2), null, new SubmitOtpSuspendLambda(otpViewModel2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
