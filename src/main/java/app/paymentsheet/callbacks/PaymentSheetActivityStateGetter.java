/*
 * Deferred getter that reads the activity's j field at invocation time rather than capturing its
 * value when constructed.
 */
package app.paymentsheet.callbacks;

import com.stripe.android.paymentsheet.PaymentSheetActivity;

import kotlin.jvm.functions.Function0;

public final class PaymentSheetActivityStateGetter implements Function0 {
  public final PaymentSheetActivity activity;

  public PaymentSheetActivityStateGetter(PaymentSheetActivity activity) {
    this.activity = activity;
  }

  @Override public final Object invoke() {
    return activity.j;
  }
}
