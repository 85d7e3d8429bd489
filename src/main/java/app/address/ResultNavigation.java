/*
 * Three actions chosen by kind. Kind 0 sets the address sheet's pending payer kind to Unknown.
 * Kind 1 reports whether login navigation is NavigateToDashboard. Any other kind resets a
 * verification state holder, runs its completion callback and then navigates.
 */
package app.address;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.login.LoginEvents;
import app.login.LoginStateHolder;
import app.verification.state.VerificationStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultNavigation implements Function0 {
    public final int kind;
    public final Object target;

    public ResultNavigation(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnboardingStateHolder onboardingStateHolder = ((AddressSheetViewModel) this.target).coordinator.repository;
                OnboardingStateHolder.InsurancePayerKind insurancePayerKind = OnboardingStateHolder.InsurancePayerKind.Unknown;
                MutableStateFlow mutableStateFlow = onboardingStateHolder.payerKind;
                mutableStateFlow.getClass();
                // Only the pending payerKind changes. displayedPayerKind and the selected document
                // stay as they are until the commit in FlowStateReset kind 0 copies the choice
                // over.
                mutableStateFlow.setValue(insurancePayerKind);
                return Unit.INSTANCE;
            case 1:
                return Boolean.valueOf(((LoginStateHolder) this.target).events.navigation.getValue() == LoginEvents.LoginEvent.NavigateToDashboard);
            default:
                VerificationStateHolder verificationStateHolder = (VerificationStateHolder) this.target;
                // The order is reset, then onComplete, then navigate, so the callback and the
                // navigator both run after the state has been cleared.
                verificationStateHolder.reset();
                verificationStateHolder.onComplete.invoke();
                verificationStateHolder.navigator.navigate();
                return Unit.INSTANCE;
        }
    }
}
