package app.identity

import address.state.AddressModuleHolder.LocationTypeMapper
import app.dialogue.api.DialogueRootsApi
import app.network.errors.ApiErrorMapper
import locale.LanguageResolver

class LocalizedListFetcher(
    private val dialogApi: DialogueRootsApi,
    private val languageProvider: LanguageResolver
) {
    suspend fun fetchAndApply(mapper: LocationTypeMapper): Any? {
        val code = LanguageResolver.currentLanguageCode(languageProvider)
        val data = checkNotNull(ApiErrorMapper.unwrapOrThrow(dialogApi.getDialogueRootsLocationTypes(code)))
        // An empty list is treated as an error. check throws IllegalStateException, so the mapper
        // never receives an empty list.
        check(data.isNotEmpty())
        return mapper.invoke(data)
    }
}
