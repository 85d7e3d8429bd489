/*
 * Compose lambda that recomposes NameEntryViewModel.WeightedItem for the captured
 * LayoutWeightElement, passing the Composer through. Unlike the sibling lambdas, it keeps the
 * caller-supplied changed value.
 */
package app.consultation;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeightedContentLambda implements Function2 {
    public final NameEntryViewModel viewModel;
    public final LayoutWeightElement element;
    public final int changed;

    public WeightedContentLambda(NameEntryViewModel nameEntryViewModel, LayoutWeightElement layoutWeightElement, int changed) {
        this.viewModel = nameEntryViewModel;
        this.element = layoutWeightElement;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the lowest bit and keeps the other flags: a stored changed value of 6
        // becomes 7 before updateChangedFlags adjusts it.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.viewModel.WeightedItem(this.element, composer, updated);
        return Unit.INSTANCE;
    }
}
