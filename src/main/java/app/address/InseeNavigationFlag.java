/*
 * Returns null unless navigation equals NavigateToInseePicker. In that case it returns true when
 * the displayed payer kind is France and false otherwise.
 */
package app.address;

import kotlin.jvm.functions.Function0;

public final class InseeNavigationFlag implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public InseeNavigationFlag(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getClass();
        OnboardingStateHolder onboardingStateHolder = this.owner;
        if (onboardingStateHolder.navigation.getValue() != OnboardingStateHolder.InsuranceFormValue.NavigateToInseePicker) {
            // Null rather than false lets a caller tell "no picker request" apart from "a picker
            // request for a payer that is not France".
            return null;
        }
        return Boolean.valueOf(onboardingStateHolder.displayedPayerKind.getValue() == OnboardingStateHolder.InsurancePayerKind.France);
    }
}
