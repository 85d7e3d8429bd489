package app.di4

import app.dialogue.api.DialogueApi
import locale.LanguageResolver
import network.PrimaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class ContentPanel(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            // Variant 0 gives the LanguageResolver object; every other variant yields
            // DialogueApi.
            0 -> LanguageResolver
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(DialogueApi::class.java)
        }
    }
}
