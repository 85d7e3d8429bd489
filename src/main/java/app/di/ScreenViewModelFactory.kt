package app.di

import app.forms.ContactDto
import app.forms.ContactFormState
import app.forms.FormViewModel
import app.forms.PatientInfoViewModel
import app.forms.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke builds a new graph of view models; no instance is kept between calls.
 */
internal class ScreenViewModelFactory(kind: Int) : (Scope, ParametersHolder) -> SettingsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsViewModel {
        // One form state is passed to both the field editor and the patient-info view model, so
        // both read and write the same fields.
        val state = ContactFormState()
        val formFieldsViewModel = FormViewModel(
            state = state,
            session = scope.get(),
            preferences = scope.get(),
            resources = scope.get(),
        )
        val settingsDetailsViewModel = PatientInfoViewModel(
            state = state,
            patientRepository = scope.get(),
            request = ContactDto.PatientToContactMapper(scope.get()),
            session = scope.get(),
        )

        return SettingsViewModel(
            patientInfoViewModel = settingsDetailsViewModel,
            formFieldsViewModel = formFieldsViewModel,
            phoneNumberFormatter = scope.get(),
        )
    }
}
