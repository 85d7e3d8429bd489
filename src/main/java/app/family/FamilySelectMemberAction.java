/*
 * Handles a tap on the member at the captured index: it logs the click, then either selects that
 * member directly or, for a non-first member whose date passes the adult check, keeps the index as
 * pending and switches the status to MajorityWarning.
 */
package app.family;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.time.LocalDate;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.family.FamilyMemberState.FamilyMemberAction;

import app.util2.DateUtilsKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilySelectMemberAction implements Function0 {
   public final SettingsViewModel host;
   public final int index;

   public FamilySelectMemberAction(SettingsViewModel host, int index) {
      this.host = host;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      InvitationViewModel viewModel = this.host.getNavigator();
      viewModel.getTracker().logEvent("NavbarClickProfil");
      FamilyMemberState state = viewModel.getState();
      LocalDate date = null;
      List members = (List)state.members.getValue();
      int index = this.index;
      // getOrNull stops an out-of-range index from throwing; with no member the date stays null
      // and the index is selected as is.
      AccountInfo info = (AccountInfo)CollectionsKt.getOrNull(members, index);
      if (info != null) {
         date = info.date;
      }

      // Any member but the first whose date passes the check gets the majority warning instead of being selected
      if (index != 0 && date != null && DateUtilsKtKt.isAdult(date)) {
         // The index is stored as pending rather than selected, which lets
         // FamilyRelationLabelSupplier show that member's label during the warning.
         Integer pending = index;
         MutableStateFlow flow = state.pendingIndex;
         flow.getClass();
         flow.setValue(pending);
         FamilyMemberAction majorityWarning = FamilyMemberAction.MajorityWarning;
         flow = state.status;
         flow.getClass();
         flow.setValue(majorityWarning);
         flow = state.name;
         flow.getClass();
         flow.setValue("");
         state.selection.setValue(null);
      } else {
         // Index 0 always lands here whatever its date, as does any member with no date.
         Integer selected = index;
         MutableStateFlow flow = state.selectedIndex;
         flow.getClass();
         flow.setValue(selected);
      }

      return Unit.INSTANCE;
   }
}
