/*
 * Reads the phone text held in the member state on each invoke; FamilyPhoneLengthCheck applies its
 * 8-character test to this same flow value.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyPhoneSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyPhoneSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      return (String)this.state.phone.getValue();
   }
}
