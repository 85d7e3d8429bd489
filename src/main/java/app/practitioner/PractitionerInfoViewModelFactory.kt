/*
 * Koin definition that wires one practitioner info screen. It creates a fresh state starting at
 * Loading, wraps it in a state holder, and builds a controller that shares that state with a
 * repository and logger resolved from the Koin scope. Both go into a new DetailViewModel, so the
 * UI and the loading code work on the same flow.
 */
package app.practitioner

import app.practitioner.PractitionerInfoState.PractitionerInfoUiState
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PractitionerInfoViewModelFactory : (Scope, ParametersHolder) -> DetailViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DetailViewModel {
        // The flow must be set here, before PractitionerInfoStateHolder is created, because the
        // holder reads it in its initializer.
        val state = PractitionerInfoState().apply {
            stateFlow = MutableStateFlow(PractitionerInfoUiState.Loading)
        }

        val stateHolder = PractitionerInfoStateHolder(state)

        // scope.get() resolves the repository and logger by their declared types and fails if Koin
        // has no binding for either.
        val controller = PractitionerInfoController(
            state = state,
            repository = scope.get(),
            mapper = PractitionerDtoMapper(Practitioner.Companion),
            logger = scope.get()
        )

        return DetailViewModel(controller, stateHolder)
    }
}
