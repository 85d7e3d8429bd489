/*
 * Builds one label provider per family member, wrapping the first member's label in the formatted
 * string 2132083799 and turning every later label into a plain string provider.
 */
package app.family;

import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.ui.resources.FormattedStringProvider;
import app.ui.resources.StringProviders;

import kotlin.jvm.functions.Function0;

public final class FamilyMemberLabelsSupplier implements Function0 {
   public final FamilyMemberState state;
   public final SheetState viewModel;

   public FamilyMemberLabelsSupplier(SheetState viewModel, FamilyMemberState state) {
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      SheetState sheetState = this.viewModel;
      sheetState.getClass();
      FamilyMemberState state = this.state;
      MutableStateFlow flow = state.members;
      // An empty list still yields one entry, the same format filled with an empty string, so the
      // result is never empty.
      if (((List)flow.getValue()).isEmpty()) {
         Object[] args = new Object[]{""};
         return CollectionsKt.listOf(new FormattedStringProvider(2132083799, args));
      } else {
         Iterable iterable = (Iterable)flow.getValue();
         // Presizes the list to the member count when the iterable is a collection, and to 10
         // otherwise.
         ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         int index = 0;

         for(Object item : iterable) {
            int nextIndex = index + 1;
            // The index turns negative only after more than Integer.MAX_VALUE items, which throws
            // instead of producing a wrong label.
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            Object label;
            // Example: members A, B and C give [format(A), B, C].
            if (index == 0) {
               Object[] args = new Object[]{((AccountInfo)item).label};
               label = new FormattedStringProvider(2132083799, args);
            } else {
               label = StringProviders.create(((AccountInfo)item).label);
            }

            list.add(label);
            index = nextIndex;
         }

         return list;
      }
   }
}
