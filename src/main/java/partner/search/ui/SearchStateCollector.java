/*
 * A Function2 that Compose can call, which passes one captured PartnerSearchItem, along with the
 * Composer it receives, to the view model's itemTitle.
 */
package partner.search.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchStateCollector implements Function2 {
    public final PartnerSearchViewModel2 viewModel;
    public final PartnerSearchItem state;

    public SearchStateCollector(PartnerSearchViewModel2 viewModel, PartnerSearchItem state, int unused) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        int flags = ChangedFlags.changedFlags(1);
        // Here the item comes first and the flags come last, after the Composer, unlike the calls
        // without an item in this package, which pass the flags first.
        viewModel.itemTitle(state, c, flags);
        return Unit.INSTANCE;
    }
}
