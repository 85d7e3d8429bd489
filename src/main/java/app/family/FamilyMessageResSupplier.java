/*
 * Returns the member state's stored message id, or the fixed id 2132083034 when none is stored, so
 * callers always get an int.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyMessageResSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyMessageResSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      Integer stored = (Integer)this.state.messageRes.getValue();
      int messageRes;
      if (stored != null) {
         // Unboxing happens only after the null check, so a null stored value never throws.
         messageRes = stored;
      } else {
         messageRes = 2132083034;
      }

      return messageRes;
   }
}
