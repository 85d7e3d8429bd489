package app.family;

import app.logging.EventLogger;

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
      InvitationViewModel viewModel = host.navigator;
      EventLogger.logEvent2(viewModel.tracker, "NavbarClickLogOut");
      // Order: log first, then clear preferences and reset analytics, and only after that invoke
      // onSaveClick.
      viewModel.preferences.clear();
      viewModel.analytics.reset();
      host.onSaveClick.invoke();
      return Unit.INSTANCE;
   }
}
