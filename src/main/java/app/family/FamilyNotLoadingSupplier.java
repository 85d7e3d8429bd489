/*
 * Returns true for every status except Loading, a null status included.
 */
package app.family;

import app.family.FamilyMemberState.FamilyMemberAction;

import kotlin.jvm.functions.Function0;

public final class FamilyNotLoadingSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyNotLoadingSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      // Compared by identity, so only the Loading constant gives false; FamilyLoadedUpdater also
      // leaves a Loading status untouched.
      return this.state.status.getValue() != FamilyMemberAction.Loading;
   }
}
