/*
 * Fetches relation types in the current identity language and builds a code-to-label map, which
 * the class also exposes as a Flow. Each collect sends a fresh request.
 */
package app.identity

import app.network.errors.ApiErrorMapper
import api.RelationTypeApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import locale.LanguageResolver

class RelationTypeRepository internal constructor(
    private val client: RelationTypeApi,
    private val languageMapper: LanguageResolver,
) : Flow<Map<String, String>> {
    suspend fun fetchRelationTypeMap(): Map<String, String> {
        val language = LanguageResolver.currentIdentityLanguageCode(languageMapper)
        val api = client.getRelationTypes(language)
        val body = ApiErrorMapper.unwrapOrThrow(api)!!
        // If a code repeats, associate keeps the last label. A null code or label throws.
        return body
            .associate { it.code!! to it.label!! }
    }

    // Émet une seule fois la table code → libellé
    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        collector.emit(fetchRelationTypeMap())
    }
}
