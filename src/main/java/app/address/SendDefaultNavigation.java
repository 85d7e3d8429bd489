/*
 * Kind 0 sets the address sheet's pending payer kind to Other. Any other kind reports whether
 * login navigation currently equals NavigateToSignup.
 */
package app.address;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.login.LoginEvents;
import app.login.LoginStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendDefaultNavigation implements Function0 {
    public final int kind;
    public final Object target;

    public SendDefaultNavigation(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnboardingStateHolder onboardingStateHolder = ((AddressSheetViewModel) this.target).coordinator.repository;
                OnboardingStateHolder.InsurancePayerKind insurancePayerKind = OnboardingStateHolder.InsurancePayerKind.Other;
                MutableStateFlow mutableStateFlow = onboardingStateHolder.payerKind;
                mutableStateFlow.getClass();
                // This records the choice only; the displayed kind, the document and the
                // navigation value are left for the commit step to update.
                mutableStateFlow.setValue(insurancePayerKind);
                return Unit.INSTANCE;
            default:
                // The value is compared at call time, so the result reflects the current
                // navigation event.
                return Boolean.valueOf(((LoginStateHolder) this.target).events.navigation.getValue() == LoginEvents.LoginEvent.NavigateToSignup);
        }
    }
}
