/*
 * Reads the member state's flagValue flow and returns its current value as a Boolean.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyFlagValueSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyFlagValueSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      Boolean value = (Boolean)this.state.flagValue.getValue();
      // Unboxing here throws NullPointerException if the flow holds null, so a null value fails
      // inside invoke and never reaches the caller.
      value.booleanValue();
      return value;
   }
}
