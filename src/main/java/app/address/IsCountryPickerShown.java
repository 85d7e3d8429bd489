/*
 * Returns true only while the onboarding navigation value is CountryPicker. The screen state is
 * null-checked but otherwise unused.
 */
package app.address;

import kotlin.jvm.functions.Function0;

public final class IsCountryPickerShown implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public IsCountryPickerShown(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getClass();
        return Boolean.valueOf(this.owner.navigation.getValue() == OnboardingStateHolder.InsuranceFormValue.CountryPicker);
    }
}
