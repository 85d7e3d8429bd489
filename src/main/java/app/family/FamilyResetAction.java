/*
 * Asks the host's navigator view model to clear its state and returns Unit; what clearState resets
 * is up to that view model.
 */
package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyResetAction implements Function0 {
   public final SettingsViewModel host;

   public FamilyResetAction(SettingsViewModel host) {
      this.host = host;
   }

   @Override
   public final Object invoke() {
      this.host.getNavigator().clearState();
      return Unit.INSTANCE;
   }
}
