/*
 * Four behaviours share one Function0, chosen by kind. Kinds 0 and 1 navigate up from a
 * PartnerSearchFragment or a NotificationFragment, kind 2 returns the stored LocalDate, and any
 * other kind clears the scanned flag on an insurance form's state. Only kind 2 returns something
 * other than Unit.
 */
package partner.search.ui;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.home.dashboard.notification.NotificationFragment;
import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import java.time.LocalDate;

import vd.InsuranceFormState;
import vd.InsuranceLiteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationDateAction implements Function0 {
    public final int kind;
    public final Object target;

    public NotificationDateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController((PartnerSearchFragment) target).navigateUp();
                return Unit.INSTANCE;
            case 1:
                NavHostFragment.findNavController((NotificationFragment) target).navigateUp();
                return Unit.INSTANCE;
            case 2:
                // Every call returns the same date captured at construction.
                return (LocalDate) target;
            default:
                // The form state is fetched from the view model's loader and then changed in place
                // through its setter.
                InsuranceFormState formState = ((InsuranceLiteViewModel) target).getLoader().getState();
                formState.setAmcSuccessfullyScanned(false);
                return Unit.INSTANCE;
        }
    }
}
