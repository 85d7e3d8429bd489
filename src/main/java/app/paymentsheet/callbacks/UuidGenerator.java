/*
 * Produces a new random UUID as a string on each invocation.
 */
package app.paymentsheet.callbacks;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class UuidGenerator implements Function0 {
  @Override public final Object invoke() {
    UUID uuid = UUID.randomUUID();
    return uuid.toString();
  }
}
