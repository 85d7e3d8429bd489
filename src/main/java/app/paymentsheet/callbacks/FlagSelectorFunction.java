/*
 * Selector mapped over the session flow in ScreenStateFactory: yields the session's processing
 * flag, or false when there is no session state.
 */
package app.paymentsheet.callbacks;

import app.resources.PaymentSessionState;

import kotlin.jvm.functions.Function1;

public final class FlagSelectorFunction implements Function1 {
  @Override public final Object invoke(Object arg) {
    PaymentSessionState state = (PaymentSessionState) arg;
    if (state != null) {
      return state.processing == true;
    }
    return false;
  }
}
