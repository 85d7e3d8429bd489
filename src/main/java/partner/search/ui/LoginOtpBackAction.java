/*
 * A back action chosen by kind: kind 0 navigates up from a PartnerSearchFragment, and any other
 * kind handles back on the OTP step of a LoginViewModel. The OTP branch logs an analytics event
 * and then changes the OTP screen status; it does no navigation of its own.
 */
package partner.search.ui;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import app.login2.LoginOtpViewModel;
import app.login2.LoginViewModel;
import app.login2.OtpState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginOtpBackAction implements Function0 {
    public final int kind;
    public final Object target;

    public LoginOtpBackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController((PartnerSearchFragment) target).navigateUp();
                return Unit.INSTANCE;
            default:
                // The OTP view model is fetched from the LoginViewModel again on each call.
                LoginOtpViewModel flow = ((LoginViewModel) target).getOtpViewModel();
                // Logging comes first, so the event is sent before anything observing the screen
                // state reacts to the change.
                flow.getAnalytics().logEvent("LoginWriteOTPClickBack");
                OtpState otpState = flow.getState();
                // Sets the screen state to the shared Done status, as LoginViewModel's back does.
                otpState.getScreenState().setValue(OtpState.ScreenStatus.Done.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
