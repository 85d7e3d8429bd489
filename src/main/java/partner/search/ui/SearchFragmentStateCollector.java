/*
 * A Function2 that Compose can call, which passes the Composer it receives to NavigationHost on
 * the captured PartnerSearchFragment.
 */
package partner.search.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchFragmentStateCollector implements Function2 {
    public final PartnerSearchFragment fragment;

    public SearchFragmentStateCollector(PartnerSearchFragment fragment, int unused) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // The flags come from ChangedFlags.changedFlags(1), not from the changed argument, and are
        // passed before the Composer.
        int flags = ChangedFlags.changedFlags(1);
        fragment.NavigationHost(flags, c);
        return Unit.INSTANCE;
    }
}
