/*
 * Maps the displayed payer kind's ordinal to one of three string resource ids and wraps the chosen
 * id in a StringResourceProvider.
 */
package app.address;

import app.ui.resources.StringResourceProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class SignupTitleRes implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public SignupTitleRes(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i;
        this.state.getClass();
        // Ordinals 0, 1 and 2 each get their own resource, and any other ordinal throws
        // NoWhenBranchMatchedException. A new enum constant therefore needs a branch here before
        // it can be displayed.
        int ordinal = ((OnboardingStateHolder.InsurancePayerKind) this.owner.displayedPayerKind.getValue()).ordinal();
        if (ordinal == 0) {
            i = 2132083102;
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                i = 2132083104;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            i = 2132083103;
        }
        return new StringResourceProvider(i);
    }
}
