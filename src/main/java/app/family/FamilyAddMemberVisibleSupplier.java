/*
 * Reports whether the member state's status flow currently holds AddFamilyMember, reading the flow
 * again on each invoke so the caller sees the latest value.
 */
package app.family;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import app.family.FamilyMemberState.FamilyMemberAction;

import kotlin.jvm.functions.Function0;

public final class FamilyAddMemberVisibleSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyAddMemberVisibleSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      FamilyMemberState memberState = this.state;
      // With a one-element list, contains is a plain equality check: status AddFamilyMember gives
      // true, Loading gives false, and a null status gives false.
      Collection actions = CollectionsKt.listOf(FamilyMemberAction.AddFamilyMember);
      boolean contained;
      if (actions.contains(memberState.status.getValue())) {
         contained = true;
      } else {
         contained = false;
      }

      return contained;
   }
}
