/*
 * Returns true unless the committed displayedPayerKind is Unknown. It ignores the pending
 * payerKind, so it only changes once a choice is committed.
 */
package app.address;

import kotlin.jvm.functions.Function0;

public final class IsStateKnown implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public IsStateKnown(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getClass();
        return Boolean.valueOf(this.owner.displayedPayerKind.getValue() != OnboardingStateHolder.InsurancePayerKind.Unknown);
    }
}
