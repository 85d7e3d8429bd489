/*
 * Looks up practitioners by an identifier, with both methods using identifier type _8, and keeps
 * only the first match. fetchFirstWith passes that match to a PractitionerDtoMapper, while the
 * deprecated fetchFirst returns the raw DTO.
 */
package app.identity

import app.network.errors.ApiErrorMapper
import api.PractitionerApi
import app.practitioner.PractitionerDtoMapper
import fr.galrelor.openapi.identity.model.IdentifierTypes
import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto

/**
 * Variante de [PractitionerApi.getPractitionersByIdentifier] qui retourne
 * un mapping du premier practitioner trouvé.
 */
class FirstResultFetcher internal constructor(
    private val client: PractitionerApi,
) {
    suspend fun fetchFirstWith(identifier: String, pair: PractitionerDtoMapper): Any? {
        val api = client.getPractitionersByIdentifier(identifier, IdentifierTypes._8)
        val body = ApiErrorMapper.unwrapOrThrow(api)!!
        // get(0) fails when no practitioner matches, and any later matches are ignored.
        return pair(body.get(0))
    }

    // API brute : retourne le premier résultat sans mapping.
    @Deprecated("Préférez fetchFirstWith(identifier, pair) pour manipuler des DTO internes.")
    suspend fun fetchFirst(identifier: String): PractitionersForMatchingDto {
        val api = client.getPractitionersByIdentifier(identifier, IdentifierTypes._8)
        val body = ApiErrorMapper.unwrapOrThrow(api)!!
        return body.get(0)
    }
}
