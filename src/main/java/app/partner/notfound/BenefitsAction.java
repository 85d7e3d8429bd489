/*
 * Wraps one of two no-argument actions on a captured target, chosen by kind, and returns Unit:
 * kind 0 asks the benefits view model's state to clear its error, and any other kind pops the
 * benefits fragment's navigation back stack.
 */
package app.partner.notfound;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.settings.benefits.BenefitsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class BenefitsAction implements Function0 {
    public final int kind;
    public final Object target;

    public BenefitsAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Clears the screen's fourth delegated property.
                ((BenefitsViewModel) target).getBenefitsState().clearError();
                return Unit.INSTANCE;
            }
            default: {
                // Target is cast to BenefitsFragment here, so any kind other than 0 must be paired
                // with a fragment or the cast throws.
                NavHostFragment.findNavController((BenefitsFragment) target).popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
