/*
 * Handles a tap on a challenge cancel button: it stops the button from taking further clicks,
 * reports UserAction.Cancel through the activity, and may then call a CancelHandler.
 */
package app.challenge;

import android.view.View;

import app.cancel.CancelHandler;

import app.threeds.UserAction;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

public final class CancelClickListener implements View.OnClickListener {
 public final ThreeDS2Button button;
 public final ChallengeActivity activity;
 public CancelClickListener(ThreeDS2Button button, ChallengeActivity activity) { this.button = button;
		this.activity = activity; }
 @Override
 public final void onClick(View view) {
   final ThreeDS2Button button = this.button;
   // The button is never made clickable again in this code, so repeated taps cannot report Cancel
   // a second time.
   button.setClickable(false);
   final ChallengeActivity activity = this.activity;
   activity.m().f(UserAction.Cancel.INSTANCE);
   // The handler runs only when both s and t are non-null; otherwise only the Cancel action is
   // reported.
   if (activity.s != null) {
     CancelHandler handler = activity.t;
     if (handler != null) {
       handler.onCancel();
     }
   }
 }
}
