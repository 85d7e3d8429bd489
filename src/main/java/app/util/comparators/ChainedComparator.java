/*
 * Compares two objects key by key. Each selector pulls a Comparable out of both objects, and the
 * first selector that finds a difference decides the order.
 */
package app.util.comparators;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ChainedComparator implements Comparator {
   public final Function1[] selectors;

   @Override
   public int compare(Object first, Object second) {
      for (Function1 selector : this.selectors) {
         int result = ComparableUtils.compareNullsFirst((Comparable)selector.invoke(first), (Comparable)selector.invoke(second));
         // Later selectors act only as tie-breakers. For keys (30, "b") and (30, "a"), the first
         // key ties and the second gives the result.
         if (result != 0) {
            return result;
         }
      }

      // Returned when every key ties or the selector array is empty.
      return 0;
   }

   public ChainedComparator(Function1[] selectors) {
      this.selectors = selectors;
   }
}
