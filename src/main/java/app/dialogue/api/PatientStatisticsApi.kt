/*
 * Retrofit service with one GET that reads how busy the practitioners are, with no parameters.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.PractitionersFlowIntensityDto
import retrofit2.Response
import retrofit2.http.GET

interface PatientStatisticsApi {

    @GET("PatientStatistics/PractitionersFlowIntensity")
    suspend fun getPractitionersFlowIntensity(): Response<PractitionersFlowIntensityDto>
}
