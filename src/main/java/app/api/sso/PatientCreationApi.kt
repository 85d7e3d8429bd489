/*
 * Retrofit service that posts a CreatePatientDto to Patients, relative to the Retrofit base URL;
 * callers get the raw Response and check its success themselves.
 */
package app.api.sso

import fr.galrelor.openapi.sso.model.AuthorityDataDtoCreateOperationResult
import fr.galrelor.openapi.sso.model.CreatePatientDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PatientCreationApi {

    @POST("Patients")
    suspend fun createPatient(
        @Body createPatientDto: CreatePatientDto,
    ): Response<AuthorityDataDtoCreateOperationResult>
}
