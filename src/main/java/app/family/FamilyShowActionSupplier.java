/*
 * Reports whether the member state's status is MajorityWarning or SendInvitation; any other
 * status, null included, gives false.
 */
package app.family;

import java.util.List;

import kotlin.collections.ArraysKt;
import app.family.FamilyMemberState.FamilyMemberAction;

import kotlin.jvm.functions.Function0;

public final class FamilyShowActionSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyShowActionSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      FamilyMemberState memberState = this.state;
      // Example: MajorityWarning gives true, but AddFamilyMember gives false here even though
      // FamilyInvitationStateSupplier counts it; FamilySelectMemberAction is what sets
      // MajorityWarning.
      FamilyMemberAction[] actions = new FamilyMemberAction[]{FamilyMemberAction.MajorityWarning, FamilyMemberAction.SendInvitation};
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
