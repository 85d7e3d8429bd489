/*
 * An action that moves the captured PartnerSearchFragment to a fixed destination id, the same step
 * as kind 0 of FragmentNavigateAction.
 */
package partner.search.ui;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchFragmentBackAction implements Function0 {
    public final PartnerSearchFragment fragment;

    public SearchFragmentBackAction(PartnerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // No arguments or options are passed, and an error from the controller lookup is not
        // caught.
        NavHostFragment.findNavController(fragment).navigate(2131428137, null, null);
        return Unit.INSTANCE;
    }
}
