/*
 * Applies or reads state depending on kind. Kind 0 commits the payer kind chosen on an address
 * sheet. It clears the selected document when the choice differs from what was displayed,
 * substitutes the unknown-payer document for Unknown, copies payerKind into displayedPayerKind and
 * returns navigation to Default. Any other kind reports whether login navigation currently
 * requests the biometry prompt.
 */
package app.address;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.login.LoginEvents;
import app.login.LoginStateHolder;
import app.ins.InsDocument;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlowStateReset implements Function0 {
    public final int kind;
    public final Object target;

    public FlowStateReset(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OnboardingStateHolder onboardingStateHolder = ((AddressSheetViewModel) this.target).coordinator.repository;
                MutableStateFlow mutableStateFlow = onboardingStateHolder.displayedPayerKind;
                // This runs before displayedPayerKind is overwritten below; after that copy the
                // two values are always equal, so a stale document would never be cleared.
                if (mutableStateFlow.getValue() != onboardingStateHolder.payerKind.getValue()) {
                    onboardingStateHolder.selectedDocument.setValue(null);
                }
                MutableStateFlow mutableStateFlow2 = onboardingStateHolder.payerKind;
                // Runs after the clear, so Unknown always ends with UNKNOWN_PAYER_DOCUMENT.
                // Example: displayed France and chosen Unknown first clears the document to null,
                // then sets the unknown-payer document.
                if (mutableStateFlow2.getValue() == OnboardingStateHolder.InsurancePayerKind.Unknown) {
                    onboardingStateHolder.selectedDocument.setValue(InsDocument.UNKNOWN_PAYER_DOCUMENT);
                }
                // The chosen kind becomes the displayed one only after the document has been
                // settled.
                mutableStateFlow.setValue(mutableStateFlow2.getValue());
                OnboardingStateHolder.InsuranceFormValue insuranceFormValue = OnboardingStateHolder.InsuranceFormValue.Default;
                MutableStateFlow mutableStateFlow3 = onboardingStateHolder.navigation;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(insuranceFormValue);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(((LoginStateHolder) this.target).events.navigation.getValue() == LoginEvents.LoginEvent.BiometryPrompt);
        }
    }
}
