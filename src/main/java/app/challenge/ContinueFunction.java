/*
 * Supplies one of three results on demand, picked by kind: kind 0 builds a ProgressDialogFactory
 * for a ChallengeActivity, kind 1 moves address onboarding to the country picker, and any other
 * kind answers whether the login state is not SendingOtp or BiometryValidated.
 */
package app.challenge;

import app.address.AddressSheetViewModel;

import app.address.OnboardingStateHolder;

import app.login.LoginEvents;

import app.login.LoginStateHolder;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContinueFunction implements Function0 {
 public final int kind;
 public final Object source;
 public ContinueFunction(Object source, int kind) { this.kind = kind;
		this.source = source; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0: {
         final ChallengeActivity activity = (ChallengeActivity)this.source;
         return new ProgressDialogFactory(activity, activity.l().c);
      }
      case 1:
         return openCountryPicker((AddressSheetViewModel)this.source);
      default:
         final LoginEvents events = ((LoginStateHolder)this.source).events;
         // This is the negation of the default branch of ActionStateFunction; for example, a
         // current event of OtpChoice gives true here.
         return Boolean.valueOf(!Ce.i_2.h(new LoginEvents.LoginEvent[]{LoginEvents.LoginEvent.SendingOtp, LoginEvents.LoginEvent.BiometryValidated}).contains(events.current.getValue()));
   }
 }
 /**
  * The value of next is copied into current before CountryPicker is passed to j, so current
  * already holds it at that point; returns Unit for the Function0 contract.
  */
 private static final Unit openCountryPicker(final AddressSheetViewModel sheet) {
        final OnboardingStateHolder nav;
        nav = sheet.state.nav;
        final Object next = nav.next.getValue();
        nav.current.setValue(next);
        nav.destination.j(null, OnboardingStateHolder.Destination.CountryPicker);
        return Unit.INSTANCE;
    }
}
