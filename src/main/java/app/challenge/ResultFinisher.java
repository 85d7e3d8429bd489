/*
 * Turns a ChallengeOutcome into the activity's result: it stores the outcome under "extra_result"
 * in a new Intent, sets it with result code -1, and finishes the activity unless it is already
 * finishing.
 */
package app.challenge;

import android.content.Intent;

import app.bundles.BundleFactory;

import app.threeds.ChallengeOutcome;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultFinisher implements Function1 {
 public final ChallengeActivity activity;
 public ResultFinisher(ChallengeActivity activity) { this.activity = activity; }
 @Override
 public final Object invoke(Object it) {
   final ChallengeOutcome result = (ChallengeOutcome)it;
   Intent intent = new Intent();
   Intent nextResult = intent.putExtras(BundleFactory.create(new Pair[]{new Pair("extra_result", result)}));
   // -1 is Activity.RESULT_OK, so the caller receives a success code whatever outcome is carried
   // in the extra.
   this.activity.setResult(-1,nextResult);
   // The guard keeps finish from being called again on an activity that is already closing.
   if (!this.activity.isFinishing()) {
     this.activity.finish();
   }
   return Unit.INSTANCE;
 }
}
