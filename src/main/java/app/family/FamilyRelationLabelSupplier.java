/*
 * Returns the label of the member at pendingIndex, or an empty string when no index is pending or
 * that member's label is null.
 */
package app.family;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FamilyRelationLabelSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyRelationLabelSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      FamilyMemberState state = this.state;
      Integer pending = (Integer)state.pendingIndex.getValue();
      String label = null;
      if (pending != null) {
         int index = pending.intValue();
         // Uses get rather than getOrNull, so a pending index past the end of the members list
         // throws IndexOutOfBoundsException.
         label = ((AccountInfo)((List)state.members.getValue()).get(index)).label;
      }

      String result = label;
      // Covers both cases: no pending index, and a member whose label is null.
      if (label == null) {
         result = "";
      }

      return result;
   }
}
