/*
 * Reports whether the member state's error flow holds a Throwable: true for any non-null error and
 * false otherwise.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyHasValueSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyHasValueSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      boolean hasError;
      // FamilyErrorMessageSupplier maps this same error to a message id, so the two agree on when
      // an error is shown.
      if (this.state.error.getValue() != null) {
         hasError = true;
      } else {
         hasError = false;
      }

      return hasError;
   }
}
