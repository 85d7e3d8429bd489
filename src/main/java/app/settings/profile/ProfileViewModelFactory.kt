/*
 * Builds a ProfileContainerViewModel by hand. One new ProfileViewModel is shared by a
 * ProfileStateMapper and a PatientLoader, and the container also gets two dependencies resolved
 * from the scope.
 */
package app.settings.profile

import java.util.UUID
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ProfileViewModelFactory {
    operator fun invoke(scope: Scope, params: ParametersHolder): ProfileContainerViewModel {
        // Null when the parameters hold no UUID; PatientLoader passes the null on to the
        // repository.
        val profileId: UUID? = params.getOrNull()
        val viewModel = ProfileViewModel()
        val updater = ProfileStateMapper(viewModel, scope.get())
        val loader = PatientLoader(
            profileId,
            viewModel,
            scope.get(),
            scope.get(),
            ProfileModule.PatientFileMapper(),
            ProfileModule.InsStatusMapper(),
        )
        // Both scope lookups receive the profile id, and the last one also gets a value from the
        // original parameters.
        return ProfileContainerViewModel(
            loader, updater,
            scope.get { parametersOf(profileId) },
            scope.get(parameters = ParamValueGetter(profileId, params))
        )
    }
}
