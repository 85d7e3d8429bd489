/*
 * Reports whether the session held by the screen state holder currently carries an intent of type
 * d_2.
 */
package app.paymentsheet.callbacks;

import app.consultation.ui.ScreenStateHolder;
import app.resources.PaymentSessionState;

import com.stripe.android.model.StripeIntent;

import kotlin.jvm.functions.Function0;

public final class IsLinkSelectedCheck implements Function0 {
  public final ScreenStateHolder stateHolder;

  public IsLinkSelectedCheck(ScreenStateHolder stateHolder) {
    this.stateHolder = stateHolder;
  }

  @Override public final Object invoke() {
    Object value = stateHolder.sessionFlow.getValue();
    // A null session gives a null intent, and instanceof on null is false, so the result is then
    // false.
    StripeIntent currentIntent = value != null ? ((PaymentSessionState) value).intent : null;
    return currentIntent instanceof com.stripe.android.model.d_2;
  }
}
