/*
 * Retrofit service that reads, for a user's UUID, whether the prerequisites for starting a
 * conversation are met.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.CheckConversationPrerequisitesDtoV2
import java.util.UUID
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DialoguePrerequisitesApi {

    @GET("DialogueRoots/Prerequisites/{idUser}/v2")
    suspend fun getDialoguePrerequisites(
        @Path("idUser") idUser: UUID,
    ): Response<CheckConversationPrerequisitesDtoV2>
}
