/*
 * Reports whether the member state's status is exactly SendInvitation, compared by identity
 * because enum constants are singletons.
 */
package app.family;

import app.family.FamilyMemberState.FamilyMemberAction;

import kotlin.jvm.functions.Function0;

public final class FamilyIsSendInvitationSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyIsSendInvitationSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      boolean isSendInvitation;
      // Unlike FamilyShowActionSupplier, MajorityWarning gives false here, so the two suppliers
      // together tell the invitation step apart from the warning step.
      if (this.state.status.getValue() == FamilyMemberAction.SendInvitation) {
         isSendInvitation = true;
      } else {
         isSendInvitation = false;
      }

      return isSendInvitation;
   }
}
