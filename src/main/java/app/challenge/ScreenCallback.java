/*
 * Runs one of three actions on demand, picked by kind: kind 0 builds a b_2.a_2 from four fields of
 * a c_2, kind 1 closes the OTP step on the login screen, and any other kind clears the insurance
 * step selection and navigates back from the insurance list.
 */
package app.challenge;

import app.analytics.AnalyticsLogger;

import app.consultation.insurance.InsuranceStepState;

import app.login.LoginEvents;

import app.login.LoginScreen;

import app.login.LoginViewModel;

import app.navigation.FragmentNavigation;

import com.stripe.android.stripe3ds2.views.b_2;
import com.stripe.android.stripe3ds2.views.c_2;

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenCallback implements Function0 {
 public final int kind;
 public final Object source;
 public ScreenCallback(Object source, int kind) { this.kind = kind;
		this.source = source; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0:
         return new b_2.a_2(((c_2)this.source).F, ((c_2)this.source).C, ((c_2)this.source).E, ((c_2)this.source).I);
      case 1:
         return closeOtp((LoginScreen)this.source);
      default:
         return invoke((InsuranceListFragment)this.source);
   }
 }
 /**
  * Logs "LoginSendOTPClickClose" before it resets the login state to Default, so the event is
  * recorded before the state changes.
  */
 private static final Unit closeOtp(final LoginScreen screen) {
        final LoginViewModel viewModel;
        viewModel = screen.viewModel;
        AnalyticsLogger.logEvent2(viewModel.analytics, "LoginSendOTPClickClose");
        viewModel.state.current.j(null, LoginEvents.LoginEvent.Default);
        return Unit.INSTANCE;
    }
 /**
  * The three selections are cleared before navigation, so they stay cleared even when navigateBack
  * throws.
  */
 private static final Unit invoke(InsuranceListFragment fragment) {
        final InsuranceStepState savedStateHandle;
        savedStateHandle = fragment.getListViewModel().savedStateHandle;
        savedStateHandle.insuranceType = null;
        savedStateHandle.selectedFamilyMember = null;
        savedStateHandle.consultationId = null;
        try {
            // Any Throwable from getting the controller or going back is swallowed, and the method
            // still returns Unit.
            FragmentNavigation.controllerFor(fragment).navigateBack();
        } catch (Throwable ignored) {
            // navigation failures are ignored
        }
        return Unit.INSTANCE;
    }
}
