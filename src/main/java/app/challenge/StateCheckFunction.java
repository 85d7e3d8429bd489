/*
 * Supplies one of two results on demand, picked by kind: kind 0 builds an ActionHandler.Default
 * from a ChallengeActivity's fields and its static u, and any other kind answers whether the login
 * event is exactly SendingPasswordRecovery.
 */
package app.challenge;

import app.login.LoginEvents;

import app.login.LoginStateHolder;

import app.reporting.ErrorLogger;

import app.threeds.ActionHandler;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function0;

public final class StateCheckFunction implements Function0 {
 public final int kind;
 public final Object source;
 public StateCheckFunction(Object source, int kind) { this.kind = kind;
		this.source = source; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0: {
         final ChallengeActivity activity = (ChallengeActivity)this.source;
         return new ActionHandler.Default(activity.l().b, (ErrorLogger)activity.i.getValue(), activity.l().e, ChallengeActivity.u);
      }
      default:
         // This is narrower than SendingStateFunction, which also accepts ForgotPassword.
         return Boolean.valueOf(((LoginStateHolder)this.source).events.current.getValue() == LoginEvents.LoginEvent.SendingPasswordRecovery);
   }
 }
}
