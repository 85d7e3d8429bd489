/*
 * Returns true when the pending payerKind is Other. This is the choice before it is committed, not
 * the displayed kind.
 */
package app.address;

import kotlin.jvm.functions.Function0;

public final class IsOtherSelected implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public IsOtherSelected(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getClass();
        return Boolean.valueOf(this.owner.payerKind.getValue() == OnboardingStateHolder.InsurancePayerKind.Other);
    }
}
