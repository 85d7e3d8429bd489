/*
 * An action that navigates up from the captured PartnerSearchFragment and returns Unit.
 */
package partner.search.ui;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchFragmentNavigateAction implements Function0 {
    public final PartnerSearchFragment fragment;

    public SearchFragmentNavigateAction(PartnerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // findNavController needs the fragment to be inside a navigation host; if the lookup
        // fails, the error reaches the caller.
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
