package app.address;

import app.ui.resources.StringResourceProvider;
import kotlin.jvm.functions.Function0;

public final class NavigationTitleRes implements Function0 {
    public final OnboardingStateHolder owner;
    public final ScreenState state;

    public NavigationTitleRes(ScreenState screenState, OnboardingStateHolder onboardingStateHolder) {
        this.state = screenState;
        this.owner = onboardingStateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.getClass();
        // A null displayed payer kind throws NullPointerException at ordinal().
        OnboardingStateHolder.InsurancePayerKind insurancePayerKind = (OnboardingStateHolder.InsurancePayerKind) this.owner.displayedPayerKind.getValue();
        // Only Other gets the alternate title (the second case of the enum's switch mapping).
        // Every other payer kind falls to the default resource.
        if (insurancePayerKind.ordinal() == OnboardingStateHolder.InsurancePayerKind.Other.ordinal()) {
            return new StringResourceProvider(2132083111);
        }
        return new StringResourceProvider(2132083110);
    }
}
