/*
 * Maps the member state's current error to a message id through the sheet's string mapper, and
 * falls back to the fixed id 2132083913 when there is no error.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyErrorMessageSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyErrorMessageSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      Throwable error = (Throwable)this.state.error.getValue();
      int messageRes;
      if (error != null) {
         // getStrings() is reached only for a non-null error, so the mapper never receives null.
         messageRes = sheetState.getStrings().map(error);
      } else {
         messageRes = 2132083913;
      }

      return messageRes;
   }
}
