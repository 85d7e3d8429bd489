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
    public final Object invoke(Object leftArg, Object rightArg) {
        PlaceholderResult left = (PlaceholderResult) leftArg;
        PlaceholderResult right = (PlaceholderResult) rightArg;
        int order = 0;
        // If the left item is loading or empty the result is 1, or 0 when the right item is too. Otherwise it is -1 when the
        // right item is, else 0. So (Loading, data) gives 1, (data, Empty) gives -1, and two data
        // items give 0.
        boolean isPlaceholder = left instanceof PlaceholderLoading || left instanceof PlaceholderEmpty;
        if (!isPlaceholder) {
            isPlaceholder = right instanceof PlaceholderLoading || right instanceof PlaceholderEmpty;
            order = isPlaceholder ? -1 : 0;
        } else {
            order = right instanceof PlaceholderLoading || right instanceof PlaceholderEmpty ? 0 : 1;
        }
        return order;
    }
}
