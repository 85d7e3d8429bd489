/*
 * A Function2 that Compose can call, which passes the Composer it receives to the captured
 * PartnerSearchViewModel2's emptyState on every call.
 */
package partner.search.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchErrorCollector implements Function2 {
    public final PartnerSearchViewModel2 viewModel;

    public SearchErrorCollector(PartnerSearchViewModel2 viewModel, int unused) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags passed on come from ChangedFlags.changedFlags(1), not from the changed
        // argument.
        int flags = ChangedFlags.changedFlags(1);
        viewModel.emptyState(flags, c);
        return Unit.INSTANCE;
    }
}
