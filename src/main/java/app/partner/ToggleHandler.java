/*
 * Acts as a one-argument callback whose behavior depends on the variant. Variant 0 expects a
 * number, ignores its value and runs the target Function0. Any other variant expects a Boolean
 * toggle state from the login screen and may send the login flow back to its default step.
 */
package app.partner;

import app.login.LoginEvents;
import app.login.LoginScreen;
import app.login.LoginViewModel;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleHandler implements Function1 {
   public final int variant;
   public final Object target;

   public ToggleHandler(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   public Object invoke(Object value) {
      switch(this.variant) {
      case 0:
         ((Number)value).getClass();
         ((Function0)this.target).invoke();
         return Unit.INSTANCE;
      default:
         // Unboxing a null value here throws before the login screen is touched.
         boolean enabled = (Boolean)value;
         LoginViewModel viewModel = ((LoginScreen)this.target).viewModel;
         viewModel.getClass();
         // The list is built on every call, even when the toggle is on and it is not used.
         List resettableEvents = CollectionsKt.listOf(new LoginEvents.LoginEvent[]{LoginEvents.LoginEvent.Password, LoginEvents.LoginEvent.OtpChoice, LoginEvents.LoginEvent.ForgotPassword, LoginEvents.LoginEvent.PasswordRecoverySend});
         // When switched off during one of these steps, the login flow falls back to its default step.
         if (!enabled) {
            MutableStateFlow eventFlow = viewModel.state.flow;
            // For example, switching off during OtpChoice resets the flow to Default. Switching
            // off during Default, or switching on at any step, leaves the flow as it is.
            if (resettableEvents.contains(eventFlow.getValue())) {
               LoginEvents.LoginEvent defaultEvent = LoginEvents.LoginEvent.Default;
               eventFlow.getClass();
               eventFlow.setValue(defaultEvent);
            }
         }

         return Unit.INSTANCE;
      }
   }
}
