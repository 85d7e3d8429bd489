/*
 * Runs one of three no-argument actions on a captured target, picked by kind, and returns Unit.
 * Kind 0 clears the benefits state's error, kind 1 navigates away from the benefits fragment, and
 * any other kind switches a session flag off in the dashboard repository. Target is cast per
 * branch, so each kind needs its matching object.
 */
package app.partner.notfound;

import androidx.navigation.fragment.NavHostFragment;

import dashboard.DashboardViewModel;
import dashboard.SessionState;

import fr.galrelor.presentation.settings.benefits.BenefitsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class BenefitsSwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    public BenefitsSwitchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Clears the error (the state's fourth delegated property), the same step
                // BenefitsAction takes for kind 0.
                ((BenefitsViewModel) target).getBenefitsState().clearError();
                return Unit.INSTANCE;
            }
            case 1: {
                // Navigates to a fixed destination id with no arguments, options or extras.
                NavHostFragment.findNavController((BenefitsFragment) target).navigate(2131427911, null, null);
                return Unit.INSTANCE;
            }
            default: {
                SessionState sessionState = ((DashboardViewModel) target).repository.sessionState;
                // The flag delegate's setValue takes the matching KProperty, so index 3 of the
                // delegated properties array must stay in step with that delegate.
                KProperty property = SessionState.delegatedProperties[3];
                sessionState.flagDelegate.setValue(Boolean.FALSE, property);
                return Unit.INSTANCE;
            }
        }
    }
}
