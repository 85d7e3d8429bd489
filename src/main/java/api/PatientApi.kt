/*
 * Retrofit client for patient identity calls: coverage, personal information, rights certificate
 * and insurance card documents, terms acceptance, the onboarding flag and preferences. Every
 * method is a suspend function returning Response, so HTTP error statuses come back as values
 * while network failures throw from the call. Ids arrive either as String, which Retrofit
 * percent-encodes, or as UUID, written into the path with toString(). Routes under Patients and
 * under Users/Patient both serve patient data, so the same DTO can come from two different paths.
 */
package api

import fr.galrelor.openapi.identity.model.BaseDocumentDto
import fr.galrelor.openapi.identity.model.DocDto
import fr.galrelor.openapi.identity.model.HealthInsuranceCoverageDto
import fr.galrelor.openapi.identity.model.OperationResult
import fr.galrelor.openapi.identity.model.PatientDto
import fr.galrelor.openapi.identity.model.PatientPersonalInformationDto
import fr.galrelor.openapi.identity.model.PatientUserInfosDto
import fr.galrelor.openapi.identity.model.UpdateHealthInsuranceCoverageDto
import fr.galrelor.openapi.identity.model.UpdatePatientPersonalInformationDto
import fr.galrelor.openapi.identity.model.UpdateUserPreferencesDto
import fr.galrelor.openapi.identity.model.UserWithInfosPatientDto
import java.util.UUID
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface PatientApi {

    /**
     * Removes the certificate that uploadRightsCertificate posts to the same path.
     */
    @DELETE("Patients/{patientId}/Documents/RightsCertificate")
    suspend fun deleteRightsCertificate(
        @Path("patientId") patientId: String
    ): Response<Unit>

    /**
     * Unlike updateLegacyPersonalInformation, which sends the same DTO, this v2 PUT returns the
     * updated information as its body.
     */
    @PUT("Patients/{id}/PersonalInformation/v2")
    suspend fun updatePersonalInformation(
        @Path("id") id: UUID,
        @Body updatePatientPersonalInformationDto: UpdatePatientPersonalInformationDto,
    ): Response<UpdatePatientPersonalInformationDto>

    /**
     * Reads the coverage that updateCoverage replaces at the same path.
     */
    @GET("Patients/{patientId}/Coverage")
    suspend fun getCoverage(
        @Path("patientId") patientId: String
    ): Response<HealthInsuranceCoverageDto>

    @PUT("Patients/{patientId}/Coverage")
    suspend fun updateCoverage(
        @Path("patientId") patientId: String,
        @Body updateHealthInsuranceCoverageDto: UpdateHealthInsuranceCoverageDto
    ): Response<Unit>

    @GET("Patients/{userId}/PersonalInformation/v2")
    suspend fun getPatientPersonalInformation(
        @Path("userId") userId: UUID
    ): Response<PatientPersonalInformationDto>

    /**
     * The flag is a path segment, which Retrofit writes as true or false.
     */
    @PUT("Patients/{id}/OnboardingModal/{active}")
    suspend fun updateOnboardingModal(
        @Path("id") id: UUID,
        @Path("active") active: Boolean
    ): Response<Unit>

    @GET("Patients/{userId}/v2")
    suspend fun getPatient(
        @Path("userId") userId: UUID
    ): Response<PatientDto>

    /**
     * Returns the certificate as bytes; turning the body into a ByteArray depends on the converter
     * factories the Retrofit instance is built with.
     */
    @GET("Patients/{patientId}/Documents/RightsCertificate/Raw")
    suspend fun getRightsCertificateRaw(
        @Path("patientId") patientId: String
    ): Response<ByteArray>

    /**
     * Pairs with acceptCgu, which answers with an OperationResult body instead of a plain status.
     */
    @GET("Patients/HasCguAccepted")
    suspend fun hasCguAccepted(): Response<Boolean>

    @PUT("Patients/Cgu/Accept")
    suspend fun acceptCgu(): Response<OperationResult>

    @GET("Patients/UserInfos")
    suspend fun getPatientUserInfos(): Response<PatientUserInfosDto>

    @Multipart
    @POST("Patients/Documents/InsuranceCard")
    suspend fun uploadInsuranceCard(
        @Part formFile: MultipartBody.Part
    ): Response<DocDto>

    @Multipart
    @POST("Patients/{patientId}/Documents/RightsCertificate")
    suspend fun uploadRightsCertificate(
        @Path("patientId") patientId: String,
        @Part formFile: MultipartBody.Part
    ): Response<BaseDocumentDto>

    /**
     * Marked deprecated, so callers get a compiler warning; it sends the same DTO as
     * updatePersonalInformation to the Users/Patient route and returns no body.
     */
    @Deprecated("")
    @PUT("Users/Patient/{id}/PersonalInformation")
    suspend fun updateLegacyPersonalInformation(
        @Path("id") id: UUID,
        @Body updatePatientPersonalInformationDto: UpdatePatientPersonalInformationDto,
    ): Response<Unit>

    @PUT("Users/Patient/Preferences")
    suspend fun updateUserPreferences(
        @Body updateUserPreferencesDto: UpdateUserPreferencesDto
    ): Response<Unit>

    @GET("Users/Patient/{userId}/UserPatient/v2")
    suspend fun getUserWithInfosPatient(
        @Path("userId") userId: UUID
    ): Response<UserWithInfosPatientDto>

    /**
     * Returns the same PatientDto type as getPatient but from the Users/Patient route, so the type
     * alone does not tell which endpoint produced it.
     */
    @GET("Users/Patient/{userId}/v2")
    suspend fun getUserPatient(
        @Path("userId") userId: UUID
    ): Response<PatientDto>
}
