/*
 * Forwards a click to the host's onThirdClick callback and returns Unit, discarding any result
 * that callback gives.
 */
package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyInvokeSecondAction implements Function0 {
   public final SettingsViewModel host;

   public FamilyInvokeSecondAction(SettingsViewModel host) {
      this.host = host;
   }

   @Override
   public final Object invoke() {
      this.host.getOnThirdClick().invoke();
      return Unit.INSTANCE;
   }
}
