/*
 * Uses each object's compareTo. An identity check comes before the null handling.
 */
package app.util.comparators;

import java.util.Comparator;

// Natural ordering that places nulls last.
public final class NullSafeNaturalComparator implements Comparator {
   public NullSafeNaturalComparator() {
   }

   @Override
   public int compare(Object first, Object second) {
      // This also makes two nulls compare equal.
      if (first == second) {
         return 0;
      } else if (first == null) {
         // Here only first is null, so it sorts after second.
         return 1;
      } else if (second == null) {
         return -1;
      } else {
         // Non-Comparable values fail this cast.
         return ((Comparable)first).compareTo((Comparable)second);
      }
   }
}
