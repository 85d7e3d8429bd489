/*
 * Builds a new LocalizedListFetcher from the scope's unqualified DialogueRootsApi and
 * LanguageResolver, and reads nothing from params.
 */
package app.di4

import app.dialogue.api.DialogueRootsApi
import app.identity.LocalizedListFetcher
import fr.galrelor.presentation.MDApplication
import locale.LanguageResolver
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class AuthRepositoryDefinition : (Scope, ParametersHolder) -> LocalizedListFetcher {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): LocalizedListFetcher {
        val defaultFlags = MDApplication.DEFAULT_FLAGS
        // Both dependencies are looked up on each invoke; if either has no definition, scope.get
        // throws before the fetcher exists.
        return LocalizedListFetcher(
            scope.get(DialogueRootsApi::class, null),
            scope.get(LanguageResolver::class, null)
        )
    }
}
