/*
 * Takes a loading flag and, once loading has stopped, moves the member state's status from any
 * invitation-flow status to Loaded.
 */
package app.family;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

import kotlin.collections.ArraysKt;
import app.family.FamilyMemberState.FamilyMemberAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FamilyLoadedUpdater implements Function1 {
   public final SettingsViewModel host;

   public FamilyLoadedUpdater(SettingsViewModel host) {
      this.host = host;
   }

   @Override
   public final Object invoke(Object isLoading) {
      boolean loading = ((Boolean)isLoading).booleanValue();
      InvitationViewModel viewModel = this.host.getNavigator();
      viewModel.getClass();
      FamilyMemberState memberState = viewModel.getState();
      // Only these three statuses are replaced; any other status, such as Loading or Loaded, is
      // left as it is.
      FamilyMemberAction[] actions = new FamilyMemberAction[]{FamilyMemberAction.MajorityWarning, FamilyMemberAction.SendInvitation, FamilyMemberAction.AddFamilyMember};
      List actionList = ArraysKt.asList(actions);
      MutableStateFlow flow = memberState.status;
      boolean contained;
      if (actionList.contains(flow.getValue())) {
         contained = true;
      } else {
         contained = false;
      }

      // Example: loading false with status SendInvitation sets Loaded; loading true with the same
      // status changes nothing, and loading false with status Loading changes nothing either.
      if (!loading && contained) {
         FamilyMemberAction loaded = FamilyMemberAction.Loaded;
         flow.getClass();
         flow.setValue(loaded);
      }

      return Unit.INSTANCE;
   }
}
