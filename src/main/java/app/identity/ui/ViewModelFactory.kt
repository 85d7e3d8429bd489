/*
 * Builds a RecapViewModel around one ProfileScreenActions instance, shared by the submit
 * dependencies and the screen state; the other services come from the Koin scope.
 */
package app.identity.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating RecapViewModel with proper dependencies.
 */
class ViewModelFactory {
    fun create(scope: Scope, params: ParametersHolder): RecapViewModel {
        val viewModel = ProfileScreenActions(
        )
        // Each get resolves by the parameter's type, with no qualifier or parameters.
        val viewModelDeps = ViewModelDependencies(
            viewModel = viewModel,
            repository = scope.get(null, null),
            documentMapper = scope.get(null, null),
            documentRepository = scope.get(null, null),
            analytics = scope.get(null, null)
        )
        val uiDeps = DocumentScreenState(
            viewModel = viewModel,
            strings = scope.get(null, null)
        )
        return RecapViewModel(viewModelDeps, uiDeps)
    }
}
