package app.placeholder;

import app.result.PlaceholderEmpty;
import app.result.PlaceholderLoading;
import app.di3.PlaceholderResult;

import kotlin.jvm.functions.Function2;

/**
 * Sorts loading or empty placeholders after all other results; the result is a boxed Integer.
 */
public final class ItemOrderComparatorFunction implements Function2 {
    public ItemOrderComparatorFunction() {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PlaceholderResult placeholderResult = (PlaceholderResult) object;
        PlaceholderResult placeholderResult2 = (PlaceholderResult) object2;
        int i = 0;
        // If the left item is loading or empty the result is 1, or 0 when the right item is too. Otherwise it is -1 when the
        // right item is, else 0. So (Loading, data) gives 1, (data, Empty) gives -1, and two data
        // items give 0.
        boolean bl = placeholderResult instanceof PlaceholderLoading || placeholderResult instanceof PlaceholderEmpty;
        if (!bl) {
            bl = placeholderResult2 instanceof PlaceholderLoading || placeholderResult2 instanceof PlaceholderEmpty;
            i = bl ? -1 : 0;
        } else {
            i = placeholderResult2 instanceof PlaceholderLoading || placeholderResult2 instanceof PlaceholderEmpty ? 0 : 1;
        }
        return i;
    }
}
