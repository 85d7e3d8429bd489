/*
 * Reads, creates or updates a patient's NHI record, checks whether one still has to be provided,
 * and looks up birth places by name and date.
 */
package api

import fr.galrelor.openapi.identity.model.CreateOrUpdateNHIRequestDto
import fr.galrelor.openapi.identity.model.NHIResponseDto
import fr.galrelor.openapi.identity.model.PlaceDto
import fr.galrelor.openapi.identity.model.PlacesTypesCe
import java.time.OffsetDateTime
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NhiApi {

    /**
     * One PUT serves both create and update, and the response body carries the resulting record.
     */
    @PUT("NHIs")
    suspend fun createOrUpdateNhi(
        @Body createOrUpdateNHIRequestDto: CreateOrUpdateNHIRequestDto,
    ): Response<NHIResponseDto>

    @GET("NHIs/{patientId}")
    suspend fun getNhi(
        @Path("patientId") patientId: String
    ): Response<NHIResponseDto>

    /**
     * All four values go in the query string under the capitalised names shown; PlaceType,
     * BirthDate and Take are turned into text by Retrofit's converters, falling back to
     * toString().
     */
    @GET("NHIs/Find/BirthPlaces")
    suspend fun findBirthPlaces(
        @Query("PlaceType") placeType: PlacesTypesCe,
        @Query("BirthPlaceName") birthPlaceName: String,
        @Query("BirthDate") birthDate: OffsetDateTime,
        @Query("Take") take: Int
    ): Response<List<PlaceDto>>

    /**
     * On a non-2xx status body() is null rather than false, so callers must check isSuccessful
     * before reading the answer.
     */
    @GET("NHIs/{patientId}/HasToBeProvided")
    suspend fun hasNhiToBeProvided(
        @Path("patientId") patientId: String
    ): Response<Boolean>
}
