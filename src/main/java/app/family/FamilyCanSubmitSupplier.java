/*
 * Returns true while a submission is in progress or a message id is set, and false only when
 * isSubmitting is false and messageRes is null.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyCanSubmitSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyCanSubmitSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      FamilyMemberState memberState = this.state;
      boolean result;
      // Example: isSubmitting false with a non-null messageRes gives true.
      if (!(Boolean)memberState.isSubmitting.getValue() && memberState.messageRes.getValue() == null) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
