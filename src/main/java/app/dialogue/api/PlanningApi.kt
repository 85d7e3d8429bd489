/*
 * Retrofit service that lists bookable time slots over a number of days for a channel, in general
 * or for one request.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.BookableTimeSlotsInfoDto
import fr.galrelor.openapi.dialogue.model.BookableTimeSlotsInfoWithLocalizationDto
import fr.galrelor.openapi.dialogue.model.Channels
import java.util.UUID
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlanningApi {

    /**
     * A null drugId is omitted from the query, which leaves days and channel as the only filters.
     */
    @GET("Planning/BookableTimeSlots")
    suspend fun getBookableTimeSlots(
        @Query("days") days: Int,
        @Query("channel") channel: Channels,
        @Query("drugId") drugId: Int?,
    ): Response<BookableTimeSlotsInfoWithLocalizationDto>

    /**
     * Retrofit places each value by its annotation, so the path id coming after the queries in the
     * parameter list is harmless.
     */
    @GET("Planning/BookableTimeSlots/Requests/{requestId}")
    suspend fun getBookableTimeSlotsForDoctor(
        @Query("days") days: Int,
        @Query("channel") channel: Channels,
        @Path("requestId") requestId: UUID,
    ): Response<BookableTimeSlotsInfoDto>
}
