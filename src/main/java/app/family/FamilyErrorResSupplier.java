/*
 * Returns the fixed id 2132083399 while flagValue is true and null while it is false, so a null
 * result means the flag is off.
 */
package app.family;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class FamilyErrorResSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyErrorResSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      boolean flagValue = (Boolean)this.state.flagValue.getValue();
      // Declared as Integer rather than int because the false case has to return null.
      Integer errorRes;
      if (flagValue) {
         errorRes = 2132083399;
      } else {
         if (flagValue) {
            throw new NoWhenBranchMatchedException();
         }

         errorRes = null;
      }

      return errorRes;
   }
}
