/*
 * Reports, as a Boolean, whether the onboarding state currently holds a selected document. The
 * screen state is only null-checked and does not affect the result.
 */
package app.address;

import kotlin.jvm.functions.Function0;

public final class HasSelectedResult implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public HasSelectedResult(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getClass();
        return Boolean.valueOf(this.owner.selectedDocument.getValue() != null);
    }
}
