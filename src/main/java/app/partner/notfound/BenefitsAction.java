package app.partner.notfound;

import common.FragmentNavigator;

import fr.galrelor.presentation.settings.benefits.BenefitsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Kind 0 clears state on a BenefitsViewModel. Any other kind pops the back stack, so target must
 * then be a BenefitsFragment.
 */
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
                ContentScreen screen = ((BenefitsViewModel) target).benefitsState.screen;
                // The index must follow the declaration order of ContentScreen's delegated
                // properties.
                KProperty property = ContentScreen.delegatedProperties[3];
                screen.stateDelegate.setValue(null, property);
                return Unit.INSTANCE;
            }
            default: {
                FragmentNavigator.findNavController((BenefitsFragment) target).popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
