/*
 * Reports whether any selection is set in the member state: true for every non-null value and
 * false only for null.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyHasSelectionSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyHasSelectionSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      boolean hasSelection;
      // FamilySelectMemberAction sets selection to null when it raises the majority warning, which
      // turns this result to false.
      if (this.state.selection.getValue() != null) {
         hasSelection = true;
      } else {
         hasSelection = false;
      }

      return hasSelection;
   }
}
