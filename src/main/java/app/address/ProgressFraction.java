/*
 * Reads the onboarding progress flow's current value, which may be any Number, and returns it as a
 * Float.
 */
package app.address;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public ProgressFraction(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getClass();
        // floatValue narrows any numeric type; for example, an Integer 1 becomes 1.0f.
        return Float.valueOf(((Number) this.owner.progress.getValue()).floatValue());
    }
}
