/*
 * Builds the settings screen for Koin from one freshly created form model, which is shared by the
 * saver that submits it and the hint state that reads it.
 */
package app.password

import error.ErrorMessageMapper
import app.identity.PasswordChanger
import app.ui.resources.StringProviders
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileViewModelFactory : (Scope, ParametersHolder) -> SettingsScreen {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsScreen {
        // The form starts idle, with empty text fields, no practitioner values and every agreement
        // flag set to true.
        val model = ContactFormModel(
            stateFlow = MutableStateFlow(ContactFormModel.State.Idle),
            currentPasswordFlow = MutableStateFlow(""),
            confirmPasswordFlow = MutableStateFlow(""),
            hospitalUidFlow = MutableStateFlow(""),
            practitionerSpecialtyFlow = MutableStateFlow(null),
            practitionerStateFieldFlow = MutableStateFlow(null),
            practitionerVensFlow = MutableStateFlow(null),
            agreeToSharingFlow = MutableStateFlow(true),
            agreeToAgendaFlow = MutableStateFlow(true),
            agreeToContactsFlow = MutableStateFlow(true),
        )

        // The repository, string providers and error mapper come from the Koin scope, so each must
        // be registered there.
        val repository = scope.get<PasswordChanger>()
        val saver = SettingsSaver(model, repository)
        val hints = PasswordFormState(model, scope.get<StringProviders>(), scope.get<ErrorMessageMapper>())
        return SettingsScreen(saver, hints)
    }
}
