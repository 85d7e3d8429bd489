/*
 * Supplies one of three results on demand, picked by kind: kind 0 returns the fragment hosted in a
 * ChallengeActivity's layout binding, kind 1 sends address onboarding to the INSEE picker, and any
 * other kind answers whether the login event is exactly OtpChoice.
 */
package app.challenge;

import app.address.AddressSheetViewModel;

import app.address.OnboardingStateHolder;

import app.binding.challenge.FragmentLayoutBinding;

import app.login.LoginEvents;

import app.login.LoginStateHolder;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentFunction implements Function0 {
 public final int kind;
 public final Object source;
 public FragmentFunction(Object source, int kind) { this.kind = kind;
		this.source = source; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0:
         // Throws ClassCastException if the container hosts a fragment of another type.
         return (c_2)((FragmentLayoutBinding)((ChallengeActivity)this.source).k.getValue()).fragmentContainer.getFragment();
      case 1:
         return openInseePicker((AddressSheetViewModel)this.source);
      default:
         final LoginEvents events = ((LoginStateHolder)this.source).events;
         // Enum constants are compared by identity, and the result is boxed to Boolean for the
         // Object return.
         return (events.current.getValue() == LoginEvents.LoginEvent.OtpChoice);
   }
 }
 /**
  * Unlike openCountryPicker, this leaves nav.current unchanged and only passes the destination to
  * j.
  */
 private static final Unit openInseePicker(final AddressSheetViewModel sheet) {
        final OnboardingStateHolder nav;
        nav = sheet.state.nav;
        nav.destination.j(null, OnboardingStateHolder.Destination.NavigateToInseePicker);
        return Unit.INSTANCE;
    }
}
