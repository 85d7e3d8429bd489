/*
 * Searches doctors by text through the Lifen v3 route, with the search string percent-encoded into
 * one path segment.
 */
package api

import fr.galrelor.openapi.identity.model.LifenDoctorV3
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LifenDoctorApi {

    @GET("Lifen/Doctors/{searchString}/v3")
    suspend fun getLifenDoctors(
        @Path("searchString") searchString: String,
    ): Response<List<LifenDoctorV3>>
}
