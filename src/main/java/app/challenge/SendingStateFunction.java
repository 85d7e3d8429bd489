/*
 * Supplies one of two results on demand, picked by kind: kind 0 returns y() of a
 * ChallengeActivity's lazy j value cast to c_2, and any other kind answers whether the login event
 * is ForgotPassword or SendingPasswordRecovery.
 */
package app.challenge;

import app.login.LoginEvents;

import app.login.LoginStateHolder;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.c_2;

import kotlin.jvm.functions.Function0;

public final class SendingStateFunction implements Function0 {
 public final int kind;
 public final Object source;
 public SendingStateFunction(Object source, int kind) { this.kind = kind;
		this.source = source; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0:
         return ((c_2)((ChallengeActivity)this.source).j.getValue()).y();
      default:
         final LoginEvents events = ((LoginStateHolder)this.source).events;
         return Ce.i_2.h(new LoginEvents.LoginEvent[]{LoginEvents.LoginEvent.ForgotPassword, LoginEvents.LoginEvent.SendingPasswordRecovery}).contains(events.current.getValue());
   }
 }
}
