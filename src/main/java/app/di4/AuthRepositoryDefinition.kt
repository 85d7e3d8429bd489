package app.di4

import app.dialogue.api.DialogueRootsApi
import app.identity.LocalizedListFetcher
import fr.galrelor.presentation.MDApplication
import locale.LanguageResolver

/**
 * Builds a LocalizedListFetcher from DialogueRootsApi and LanguageResolver. Both are looked up by
 * class with a null qualifier.
 */
class AuthRepositoryDefinition : (ch.a_2, Yg.a_2) -> LocalizedListFetcher {
    override fun invoke(
        scope: ch.a_2,
        params: Yg.a_2
    ): LocalizedListFetcher {
        val defaultFlags = MDApplication.DEFAULT_FLAGS
        return LocalizedListFetcher(
            scope.a(DialogueRootsApi::class, null),
            scope.a(LanguageResolver::class, null)
        )
    }
}
