/*
 * A not-found or dismiss action chosen by kind. Kind 0 asks the PartnerSearchFragment to navigate
 * with the key partnerNotFoundNoCode and false. Any other kind records in preferences that the
 * notification info was shown, then navigates back through the NotificationViewModel.
 */
package partner.search.ui;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import app.notification.NotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchNotFoundHandler implements Function0 {
    public final int kind;
    public final Object target;

    public SearchNotFoundHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((PartnerSearchFragment) target).navigateWithEligibility("partnerNotFoundNoCode", false);
                return Unit.INSTANCE;
            default:
                NotificationViewModel viewModel = (NotificationViewModel) target;
                // The flag is stored before the screen is left. apply() updates memory at once and
                // writes to disk in the background.
                viewModel.getPrefs().getPrefs().edit().putBoolean("IS_NOTIFICATION_INFO_DISPLAYED", true).apply();
                // Back navigation runs only after the edit has been applied, so a screen that
                // reads the preference straight after returning already sees true.
                viewModel.getNavigateBack().invoke();
                return Unit.INSTANCE;
        }
    }
}
