/*
 * Logs out from the settings screen: it records the event, clears stored preferences, resets
 * analytics, and then runs the host's onSaveClick callback.
 */
package app.family;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyLogOutAction implements Function0 {
   public final SettingsViewModel host;

   public FamilyLogOutAction(SettingsViewModel host) {
      this.host = host;
   }

   @Override
   public final Object invoke() {
      SettingsViewModel host = this.host;
      InvitationViewModel viewModel = host.getNavigator();
      viewModel.getTracker().logEvent("NavbarClickLogOut");
      viewModel.getPreferences().clear();
      viewModel.getAnalytics().reset();
      // Runs last, after local preferences and analytics have already been wiped.
      host.getOnSaveClick().invoke();
      return Unit.INSTANCE;
   }
}
