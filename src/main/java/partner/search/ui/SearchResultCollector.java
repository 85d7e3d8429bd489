/*
 * A Function2 that Compose can call, which passes the Composer it receives to screen on the
 * captured PartnerSearchViewModel2.
 */
package partner.search.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchResultCollector implements Function2 {
    public final PartnerSearchViewModel2 viewModel;

    public SearchResultCollector(PartnerSearchViewModel2 viewModel, int unused) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags come from ChangedFlags.changedFlags(1), not from the changed argument, and are
        // passed before the Composer.
        int flags = ChangedFlags.changedFlags(1);
        viewModel.screen(flags, c);
        return Unit.INSTANCE;
    }
}
