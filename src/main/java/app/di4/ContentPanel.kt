package app.di4

import app.dialogue.api.DialogueApi
import locale.LanguageResolver
import network.PrimaryApiClient

/**
 * Definition factory; [variant] selects which definition is built.
 */
class ContentPanel(val variant: Int) : Function2<ch.a_2, Yg.a_2, Any> {

    override fun invoke(scope: ch.a_2, parameters: Yg.a_2): Any {
        return when (variant) {
            // Variant 0 builds LanguageResolver with no dependencies; every other variant yields
            // DialogueApi.
            0 -> LanguageResolver()
            else -> scope.a<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(DialogueApi::class.java)
        }
    }
}
