/*
 * Builds the settings view model for editing a patient's identity. One GenderState is shared by
 * the UI state and the IdentityEditViewModel, whose repositories come from the Koin scope. The
 * caller must pass the patient's UUID as a parameter.
 */
package app.di

import error.ErrorMessageMapper
import app.identity.FamilyMemberRepository
import app.identity.PatientFileRepository
import app.identity.PatientRepository
import app.settings.IdentityEditDto
import app.settings.fromPatientFile
import app.ui.resources.StringProviders
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.UUID

internal class PhotoViewModelFactory(kind: Int) : (Scope, ParametersHolder) -> app.settings.SettingsViewModel {

    override fun invoke(scope: Scope, params: ParametersHolder): app.settings.SettingsViewModel {
        // The UI state and the edit view model get this same instance, so changes made through one
        // are seen by the other.
        val state = app.settings.GenderState()
        val identityEditUiState = app.settings.IdentityEditUiState(
            state = state,
            stringProviders = scope.get(StringProviders::class),
            tracker = scope.get(ErrorMessageMapper::class)
        )
        // Throws DefinitionParameterException when no UUID was passed
        val patientId: UUID = params.get()
        // Patient files are turned into edit data by IdentityEditDto.fromPatientFile, passed in as a function
        // reference.
        val identityEditViewModel = app.settings.IdentityEditViewModel(
            userId = patientId,
            state = state,
            repository = scope.get<PatientFileRepository>(),
            userRepository = scope.get<PatientRepository>(),
            familyMemberRepository = scope.get<FamilyMemberRepository>(),
            dtoMapper = IdentityEditDto.Companion::fromPatientFile,
        )
        // A new state and a new pair of view models are built on each invoke, so no state is
        // shared between screens.
        return app.settings.SettingsViewModel(
            repository = identityEditViewModel,
            state = identityEditUiState
        )
    }
}
