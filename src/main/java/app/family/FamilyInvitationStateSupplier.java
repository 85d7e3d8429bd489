/*
 * Reports whether the member state's status is one of the three invitation-flow statuses:
 * MajorityWarning, SendInvitation or AddFamilyMember.
 */
package app.family;

import java.util.List;

import kotlin.collections.ArraysKt;
import app.family.FamilyMemberState.FamilyMemberAction;

import kotlin.jvm.functions.Function0;

public final class FamilyInvitationStateSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyInvitationStateSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      FamilyMemberState memberState = this.state;
      // FamilyLoadedUpdater uses the same set to decide when to switch to Loaded, and
      // FamilyShowActionSupplier checks only the first two, so AddFamilyMember gives true here but
      // false there.
      FamilyMemberAction[] actions = new FamilyMemberAction[]{FamilyMemberAction.MajorityWarning, FamilyMemberAction.SendInvitation, FamilyMemberAction.AddFamilyMember};
      List actionList = ArraysKt.asList(actions);
      boolean contained;
      if (actionList.contains(memberState.status.getValue())) {
         contained = true;
      } else {
         contained = false;
      }

      return contained;
   }
}
