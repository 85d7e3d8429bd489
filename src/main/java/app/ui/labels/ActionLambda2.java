/*
 * Calls the view model's search bar rendering with the composer it is given and changed flags
 * recomputed from 1. The integer second argument is only null-checked.
 */
package app.ui.labels;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {
    public final SearchViewModel viewModel;

    public ActionLambda2(SearchViewModel searchViewModel, int i) {
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        this.viewModel.renderSearchBar((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
