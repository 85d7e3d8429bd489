/*
 * Retrofit service that fetches a patient's insurance card, with the patient id as a string in the
 * path.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.InsuranceCardDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface InsuranceCardApi {

    @GET("Patients/{patientId}/Coverage/EHI/InsuranceCard")
    suspend fun getInsuranceCard(
        @Path("patientId") patientId: String,
    ): Response<InsuranceCardDto>
}
