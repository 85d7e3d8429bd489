package app.di6

import fr.galrelor.openapi.identity.model.PatientUserInfosDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * PatientApi.getPatientUserInfos with the authorization given by the caller, for the sign-in
 * steps that run before a session is stored.
 */
interface PatientUserInfoApi {

    @GET("Patients/UserInfos")
    suspend fun getUserInfos(
        @Header("Authorization") authorization: String,
    ): Response<PatientUserInfosDto>
}
