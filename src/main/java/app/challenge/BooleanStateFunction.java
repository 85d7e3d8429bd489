/*
 * Supplies one of two values on demand, picked by kind: kind 0 builds a b_2.a_2 from three lazy
 * values of a ChallengeActivity plus its static u, and any other kind returns a login state
 * holder's friendlyButtonText.
 */
package app.challenge;

import app.login.LoginStateHolder;

import app.reporting.ErrorLogger;

import app.threeds.ActionHandler;

import app.threeds.ChallengeTimer;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.b_2;

import kotlin.jvm.functions.Function0;

public final class BooleanStateFunction implements Function0 {
 public final int kind;
 public final Object source;
 public BooleanStateFunction(Object source, int kind) { this.kind = kind;
		this.source = source; }
 @Override
 public final Object invoke() {
   switch (kind) {
      case 0: {
         final ChallengeActivity activity = (ChallengeActivity)this.source;
         return new b_2.a_2((ActionHandler)activity.l.getValue(), (ChallengeTimer)activity.h.getValue(), (ErrorLogger)activity.i.getValue(), ChallengeActivity.u);
      }
      default:
         // The cast passes null through unchanged, but a value that is not a Boolean throws
         // ClassCastException here.
         return (Boolean)((LoginStateHolder)this.source).events.friendlyButtonText.getValue();
   }
 }
}
