/*
 * Goes from a session state to its session config's config value, returning null if either the
 * state or the config is null.
 */
package app.paymentsheet.callbacks;

import app.resources.PaymentSessionState;
import app.resources.SessionConfig;

import kotlin.jvm.functions.Function1;

public final class OptionalValueExtractor implements Function1 {
  @Override public final Object invoke(Object arg) {
    PaymentSessionState state = (PaymentSessionState) arg;
    if (state != null) {
      SessionConfig cfg = state.sessionConfig;
      if (cfg != null) {
        return cfg.config;
      }
    }
    return null;
  }
}
