/*
 * Deferred getter that reads the activity's j field each time it is invoked, so later
 * reassignments of that field are seen.
 */
package app.paymentsheet.callbacks;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsActivityGetter implements Function0 {
  public final PaymentOptionsActivity activity;

  public PaymentOptionsActivityGetter(PaymentOptionsActivity activity) {
    this.activity = activity;
  }

  @Override public final Object invoke() {
    return activity.j;
  }
}
