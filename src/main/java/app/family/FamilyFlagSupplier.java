/*
 * Reads the member state's flag flow and returns its current value as a Boolean.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyFlagSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyFlagSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      Boolean value = (Boolean)this.state.flag.getValue();
      // Unboxing here throws NullPointerException if the flow holds null, so a null flag fails
      // inside invoke and never reaches the caller.
      value.booleanValue();
      return value;
   }
}
