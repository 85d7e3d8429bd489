/*
 * Builds each INS screen around one state object, shared by the fetcher that writes it and the
 * state provider that reads it.
 */
package app.ins

import app.identity.NhiRepository
import app.ui.resources.StringProviders
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the INS screen that provides the repository and mapper.
 */
class InsViewModelFactory : (Scope, ParametersHolder) -> InsScreen {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InsScreen {
        val state = InsViewModelState()
        val stateProvider = InsStateProvider(state, StringProviders)
        // The first injection parameter must be the string key, or Koin throws.
        val key = parameters.get<String>()
        val repository = scope.get<NhiRepository>()
        val fetcher = InsFetcher(key, state, repository, NhiResponseToInsDetailMapper())
        return InsScreen(fetcher, stateProvider)
    }
}
