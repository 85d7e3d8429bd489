/*
 * Finds practitioners for matching by one identifier sent as a path segment, with its kind sent
 * alongside as the identifierType query parameter.
 */
package api

import fr.galrelor.openapi.identity.model.IdentifierTypes
import fr.galrelor.openapi.identity.model.PractitionersForMatchingDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PractitionerApi {

    /**
     * The enum is turned into query text by Retrofit's converters, falling back to toString().
     */
    @GET("Directories/Practitioners/{identifier}")
    suspend fun getPractitionersByIdentifier(
        @Path("identifier") identifier: String,
        @Query("identifierType") identifierType: IdentifierTypes,
    ): Response<List<PractitionersForMatchingDto>>
}
