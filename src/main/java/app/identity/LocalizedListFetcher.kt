/*
 * Fetches location types for the current language and returns whatever the caller's mapper makes
 * of them.
 */
package app.identity

import app.dialogue.api.DialogueRootsApi
import app.network.errors.ApiErrorMapper
import fr.galrelor.openapi.dialogue.model.DialogueRootsLocationTypesDto
import locale.LanguageResolver

class LocalizedListFetcher(
    private val dialogApi: DialogueRootsApi,
    private val languageProvider: LanguageResolver
) {
    suspend fun fetchAndApply(mapper: (List<DialogueRootsLocationTypesDto>) -> Any?): Any? {
        val code = LanguageResolver.currentLanguageCode(languageProvider)
        val data = checkNotNull(ApiErrorMapper.unwrapOrThrow(dialogApi.getDialogueRootsLocationTypes(code)))
        // An empty list throws IllegalStateException, so the mapper only ever gets at least one
        // entry.
        check(data.isNotEmpty())
        return mapper.invoke(data)
    }
}
