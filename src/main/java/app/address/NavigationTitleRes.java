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
        // Case numbers come from the enum switch mapping, not from the ordinals
        switch (ScreenState.WhenMappings.$SwitchMap$app$address$OnboardingStateHolder$InsurancePayerKind[insurancePayerKind.ordinal()]) {
            // Only mapped case 2 gets the alternate title. Every other payer kind falls to the
            // default resource.
            case 2:
                return new StringResourceProvider(2132083111);
            default:
                return new StringResourceProvider(2132083110);
        }
    }
}
