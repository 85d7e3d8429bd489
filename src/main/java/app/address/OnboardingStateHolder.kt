package app.address

import app.ins.InsDocument
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The place-of-birth step's form (ScreenState and AddressDetails named it ContactFormModel): the
 * country chosen in the sheet (payerKind) and the one the step shows (displayedPayerKind), the
 * place picked, the step's progress and where the step goes next.
 */
class OnboardingStateHolder {
    /** The country of birth; SignupTitleRes reads the order France, Other, Unknown by ordinal. */
    enum class InsurancePayerKind { France, Other, Unknown }

    enum class InsuranceFormValue { Default, CountryPicker, NavigateToInseePicker, NavigateToNextStep }

    @JvmField val progress = MutableStateFlow(0f)
    @JvmField val navigation = MutableStateFlow(InsuranceFormValue.Default)
    @JvmField val payerKind = MutableStateFlow(InsurancePayerKind.France)
    @JvmField val displayedPayerKind = MutableStateFlow(InsurancePayerKind.France)
    @JvmField val selectedDocument = MutableStateFlow<InsDocument?>(null)

    /** Whether the patient uses another name than the birth name (PlaceScreen's hasUsedName). */
    @JvmField val isSubmitting = MutableStateFlow(false)
}
