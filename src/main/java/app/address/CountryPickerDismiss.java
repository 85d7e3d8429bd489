/*
 * Reacts to a change in the country picker's visibility on an address sheet view model. A true
 * value changes no state. A false value moves the shared navigation flow from CountryPicker back
 * to Default.
 */
package app.address;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryPickerDismiss implements Function1 {
    public final AddressSheetViewModel owner;

    public CountryPickerDismiss(AddressSheetViewModel addressSheetViewModel) {
        this.owner = addressSheetViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AddressSheetViewModel addressSheetViewModel = this.owner;
        AddressDetails viewModelDependencies = addressSheetViewModel.coordinator;
        if (booleanValue) {
            // For true only the coordinator is null-checked; nothing is written.
            viewModelDependencies.getClass();
        } else {
            MutableStateFlow mutableStateFlow = viewModelDependencies.repository.navigation;
            // Resets only while CountryPicker is still the current navigation value, so a late
            // false does not overwrite a navigation value that was set after the picker opened.
            if (mutableStateFlow.getValue() == OnboardingStateHolder.InsuranceFormValue.CountryPicker) {
                OnboardingStateHolder.InsuranceFormValue insuranceFormValue = OnboardingStateHolder.InsuranceFormValue.Default;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(insuranceFormValue);
            }
        }
        return Unit.INSTANCE;
    }
}
