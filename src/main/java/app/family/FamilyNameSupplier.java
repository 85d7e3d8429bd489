/*
 * Reads the member state's current name as a String on each invoke; FamilySelectMemberAction
 * resets it to the empty string when it raises the majority warning.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyNameSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyNameSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      return (String)this.state.name.getValue();
   }
}
