/*
 * Reports whether the phone text in the member state is exactly 8 characters long.
 */
package app.family;

import kotlin.jvm.functions.Function0;

public final class FamilyPhoneLengthCheck implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyPhoneLengthCheck(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      boolean complete;
      // Counts UTF-16 chars without trimming: "12345678" gives true, while "1234567" or a
      // nine-character string gives false; a null phone throws.
      if (((String)this.state.phone.getValue()).length() == 8) {
         complete = true;
      } else {
         complete = false;
      }

      return complete;
   }
}
