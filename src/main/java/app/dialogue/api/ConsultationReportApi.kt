/*
 * Retrofit service with one bodiless POST for a consultation report's document exchanges, keyed by
 * the dialogue root id.
 */
package app.dialogue.api

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

interface ConsultationReportApi {

    @POST("ConsultationReports/{idDialogueRoot}/LifenDocumentExchanges")
    suspend fun postLifenDocumentExchanges(
        @Path("idDialogueRoot") idDialogueRoot: Int,
    ): Response<Unit>
}
