/*
 * Searches eligible partners by free text; Retrofit percent-encodes the search string into one
 * path segment, so spaces or slashes cannot split the route.
 */
package api

import fr.galrelor.openapi.identity.model.EligiblePartnersDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface EligiblePartnersApi {

    @GET("EligiblePartners/{searchString}")
    suspend fun getEligiblePartners(
        @Path("searchString") searchString: String,
    ): Response<List<EligiblePartnersDto>>
}
