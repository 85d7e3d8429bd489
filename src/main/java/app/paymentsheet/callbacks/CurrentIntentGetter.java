/*
 * Returns the session state's current intent, or null when the state itself is null.
 */
package app.paymentsheet.callbacks;

import app.resources.PaymentSessionState;

import kotlin.jvm.functions.Function1;

public final class CurrentIntentGetter implements Function1 {
  @Override public final Object invoke(Object arg) {
    PaymentSessionState state = (PaymentSessionState) arg;
    if (state != null) {
      return state.currentIntent();
    }
    return null;
  }
}
