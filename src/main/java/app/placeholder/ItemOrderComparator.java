/*
 * Adapts ItemOrderComparatorFunction to java.util.Comparator so it can be used for sorting.
 */
package app.placeholder;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
    public final ItemOrderComparatorFunction compareFunction;

    public ItemOrderComparator(ItemOrderComparatorFunction compareFunction) {
        this.compareFunction = compareFunction;
    }

    @Override
    public final int compare(Object o, Object o2) {
        // The function's result is taken as a Number and narrowed with intValue, so the function
        // must return a numeric value.
        return ((Number) this.compareFunction.invoke(o, o2)).intValue();
    }
}
