/*
 * Retrofit service that creates consultations and cancels appointments. Both calls suspend and
 * return the raw Response, so an HTTP error status comes back as a value to check.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.CreateConsultationRequestV3Dto
import fr.galrelor.openapi.dialogue.model.CreateConsultationResponseDto
import java.util.UUID
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ConversationWorkflowApi {

    @POST("Consultations/v3")
    suspend fun createConsultation(
        @Body createConsultationRequestV3Dto: CreateConsultationRequestV3Dto,
    ): Response<CreateConsultationResponseDto>

    /**
     * The UUID goes into the path as its string form, and only the status tells the outcome.
     */
    @PUT("Consultations/Appointments/{idAppointment}/Cancel")
    suspend fun cancelAppointment(
        @Path("idAppointment") idAppointment: UUID,
    ): Response<Unit>
}
