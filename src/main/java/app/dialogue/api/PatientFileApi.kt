/*
 * Retrofit service for patient files. Reads go by user id or by the file's own id, and updates go
 * by the file id. The with-user-info variants carry the user's details alongside the file.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.PatientFileDto
import fr.galrelor.openapi.dialogue.model.PatientFileWithUserInfoDto
import fr.galrelor.openapi.dialogue.model.UpdatePatientFileDto
import fr.galrelor.openapi.dialogue.model.UpdatePatientFileWithInfosPatientsDto
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PatientFileApi {

    /**
     * Looks the file up by the user's UUID; getPatientFileById below takes the file's UUID
     * instead.
     */
    @GET("PatientFiles/User/{idUser}")
    suspend fun getPatientFile(
        @Path("idUser") idUser: UUID,
    ): Response<PatientFileDto>

    @GET("PatientFiles/{idPatientFile}")
    suspend fun getPatientFileById(
        @Path("idPatientFile") idPatientFile: UUID,
    ): Response<PatientFileDto>

    @GET("PatientFiles/User/{idUser}/WithUserInfo")
    suspend fun getPatientFileWithUserInfo(
        @Path("idUser") idUser: UUID,
    ): Response<PatientFileWithUserInfoDto>

    /**
     * Both updates return only a status, so callers that need the new content must read the file
     * again.
     */
    @PUT("PatientFiles/{idPatientFile}")
    suspend fun updatePatientFile(
        @Path("idPatientFile") idPatientFile: UUID,
        @Body updatePatientFileDto: UpdatePatientFileDto,
    ): Response<Unit>

    @PUT("PatientFiles/{idPatientFile}/WithInfos")
    suspend fun updatePatientFileWithInfos(
        @Path("idPatientFile") idPatientFile: UUID,
        @Body updatePatientFileWithInfosPatientsDto: UpdatePatientFileWithInfosPatientsDto,
    ): Response<Unit>
}
