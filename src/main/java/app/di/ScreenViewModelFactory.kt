package app.di

import app.forms.ContactDto
import app.forms.ContactFormState
import app.forms.PatientInfoViewModel
import app.forms.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke builds a new graph of view models; no instance is kept between calls.
 */
internal class ScreenViewModelFactory(kind: Int) : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsViewModel {
        // The form state that the patient-info view model loads, the screen edits and the save reads (the field
        // editor FormViewModel that shares it stays out of the build).
        val state = ContactFormState()
        val settingsDetailsViewModel = PatientInfoViewModel(
            state = state,
            patientRepository = scope.get(),
            request = ContactDto.PatientToContactMapper(scope.get()),
            session = scope.get(),
        )

        return SettingsViewModel(
            patientInfoViewModel = settingsDetailsViewModel,
            phoneNumberFormatter = scope.get(),
        )
    }
}
