/*
 * Supplies one of two values on demand, picked by kind: kind 0 builds a TimeoutMonitor from a
 * ChallengeActivity, and any other kind answers whether a login state holder's current event is
 * SendingOtp or BiometryValidated. Each branch casts source without a check, so the source must
 * match the kind.
 */
package app.challenge;

import app.login.LoginEvents;

import app.login.LoginStateHolder;

import app.threeds.ErrorRequestSender;

import app.threeds.TimeoutMonitor;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function0;

public final class ActionStateFunction implements Function0 {
 public final int kind;
 public final Object source;
 public ActionStateFunction(Object source, int kind) { this.kind = kind;
		this.source = source; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0: {
         final ChallengeActivity activity = (ChallengeActivity)this.source;
         return new TimeoutMonitor(activity.l().f, (ErrorRequestSender)activity.m.getValue(), activity.l().b);
      }
      default:
         final LoginEvents events = ((LoginStateHolder)this.source).events;
         // Tests with contains whether the current event is one of the two listed;
         // ContinueFunction's last branch returns the opposite of this answer.
         return Ce.i_2.h(new LoginEvents.LoginEvent[]{LoginEvents.LoginEvent.SendingOtp, LoginEvents.LoginEvent.BiometryValidated}).contains(events.current.getValue());
   }
 }
}
