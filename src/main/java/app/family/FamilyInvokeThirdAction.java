/*
 * Forwards a click to the host's onFourthClick callback and returns Unit, discarding any result
 * that callback gives.
 */
package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyInvokeThirdAction implements Function0 {
   public final SettingsViewModel host;

   public FamilyInvokeThirdAction(SettingsViewModel host) {
      this.host = host;
   }

   @Override
   public final Object invoke() {
      this.host.getOnFourthClick().invoke();
      return Unit.INSTANCE;
   }
}
