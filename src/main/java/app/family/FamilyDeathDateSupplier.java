/*
 * Yields the shared date from the member state only while hasDeathDate is true, and null
 * otherwise.
 */
package app.family;

import java.time.LocalDate;

import kotlin.jvm.functions.Function0;

public final class FamilyDeathDateSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyDeathDateSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      FamilyMemberState state = this.state;
      // The same date flow also feeds FamilyBirthDateSupplier, and the flag decides which of the
      // two exposes it.
      return (Boolean)state.hasDeathDate.getValue() ? (LocalDate)state.date.getValue() : null;
   }
}
