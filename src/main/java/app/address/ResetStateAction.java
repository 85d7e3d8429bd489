/*
 * Kind 0 sets the address sheet's navigation flow back to Default, replacing whatever navigation
 * value was pending. Any other kind returns the login state's current loading value.
 */
package app.address;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.login.LoginStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 needs target to be an AddressSheetViewModel and other kinds need a LoginStateHolder.
     */
    public ResetStateAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnboardingStateHolder onboardingStateHolder = ((AddressSheetViewModel) this.target).coordinator.repository;
                OnboardingStateHolder.InsuranceFormValue insuranceFormValue = OnboardingStateHolder.InsuranceFormValue.Default;
                MutableStateFlow mutableStateFlow = onboardingStateHolder.navigation;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(insuranceFormValue);
                return Unit.INSTANCE;
            default:
                // Returned exactly as stored, with no cast, so its type is whatever the loading
                // flow holds.
                return ((LoginStateHolder) this.target).events.loading.getValue();
        }
    }
}
