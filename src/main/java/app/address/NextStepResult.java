/*
 * Returns the selected document only while navigation equals NavigateToNextStep, and null
 * otherwise.
 */
package app.address;

import kotlin.jvm.functions.Function0;

public final class NextStepResult implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public NextStepResult(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getClass();
        OnboardingStateHolder onboardingStateHolder = this.owner;
        if (onboardingStateHolder.navigation.getValue() != OnboardingStateHolder.InsuranceFormValue.NavigateToNextStep) {
            return null;
        }
        // This can still be null when navigation is NavigateToNextStep but no document is
        // selected, so null alone does not tell which case applies.
        return onboardingStateHolder.selectedDocument.getValue();
    }
}
