/*
 * Maps a session config entry to its enabled flag, treating a null entry as false.
 */
package app.paymentsheet.callbacks;

import app.resources.SessionConfig;

import kotlin.jvm.functions.Function1;

public final class BooleanFlagExtractor implements Function1 {
  @Override public final Object invoke(Object arg) {
    SessionConfig.SessionConfigEntry entry = (SessionConfig.SessionConfigEntry) arg;
    if (entry != null) {
      return entry.enabled;
    }
    return false;
  }
}
