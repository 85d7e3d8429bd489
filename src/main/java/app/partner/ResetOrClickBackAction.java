/*
 * Holds a ViewModel-typed target and a variant that decides how the target is cast. Variant 0
 * clears one delegated property on an insurance screen's partner eligible state. Any other variant
 * acts as a back press on the login screen: it rewinds the login flow from the password step to
 * the default step.
 */
package app.partner;

import androidx.lifecycle.ViewModel;

import app.login.LoginEvents;
import app.login.LoginScreen;
import app.login.LoginViewModel;
import app.logging.EventLogger;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ResetOrClickBackAction implements Function0 {
   public final int variant;
   public final ViewModel viewModel;

   public ResetOrClickBackAction(ViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   public final Object invoke() {
      switch(this.variant) {
      case 0:
         // The target must really be an InsuranceScreenViewModel here, or the cast throws.
         PartnerEligibleState eligibleState = ((InsuranceScreenViewModel)this.viewModel).partnerState.eligibleState;
         KProperty<Object> property = PartnerEligibleState.$$delegatedProperties[5];
         // Clears the delegated property at index 5 (the error), which hides the toast.
         eligibleState.delegate.setValue(null, property, null);
         return Unit.INSTANCE;
      default:
         LoginViewModel loginViewModel = ((LoginScreen)this.viewModel).viewModel;
         MutableStateFlow eventFlow = loginViewModel.state.flow;
         // The flow is rewound only from the Password step. From any other step, back does
         // nothing, and nothing is logged.
         if (eventFlow.getValue() == LoginEvents.LoginEvent.Password) {
            // The analytics event is logged before the flow changes, so it records the click even
            // if observers react to the new value at once.
            EventLogger.logEvent(loginViewModel.analytics, "LoginPasswordClickBack");
            LoginEvents.LoginEvent defaultEvent = LoginEvents.LoginEvent.Default;
            eventFlow.getClass();
            eventFlow.setValue(defaultEvent);
         }

         return Unit.INSTANCE;
      }
   }
}
