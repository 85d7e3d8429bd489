/*
 * An action that calls sendEmail on the captured PartnerSearchFragment, as kind 0 of
 * SearchActionHandler does.
 */
package partner.search.ui;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchFragmentShowAction implements Function0 {
    public final PartnerSearchFragment fragment;

    public SearchFragmentShowAction(PartnerSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is fixed at construction, so every call goes to the same one.
        fragment.sendEmail();
        return Unit.INSTANCE;
    }
}
