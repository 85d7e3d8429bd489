/*
 * Forwards a click to the host's onSecondClick callback and returns Unit, discarding any result
 * that callback gives.
 */
package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyInvokeFirstAction implements Function0 {
   public final SettingsViewModel host;

   public FamilyInvokeFirstAction(SettingsViewModel host) {
      this.host = host;
   }

   @Override
   public final Object invoke() {
      this.host.getOnSecondClick().invoke();
      return Unit.INSTANCE;
   }
}
