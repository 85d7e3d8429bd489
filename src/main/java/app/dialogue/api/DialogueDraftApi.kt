/*
 * Retrofit service that creates a dialogue draft from a JSON body and attaches documents to a
 * draft by its UUID.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.CreateDialogueDraftDto
import fr.galrelor.openapi.dialogue.model.DialogueDraftDto
import java.util.UUID
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface DialogueDraftApi {

    @POST("DialogueDrafts")
    suspend fun createDialogueDraft(
        @Body createDialogueDraftDto: CreateDialogueDraftDto,
    ): Response<DialogueDraftDto>

    /**
     * Unlike DialogueApi.uploadDialogueFiles, this sends a single part per call, so several
     * documents take several calls.
     */
    @Multipart
    @POST("DialogueDrafts/{idDialogueDraft}/Documents")
    suspend fun uploadDocumentFile(
        @Path("idDialogueDraft") idDialogueDraft: UUID,
        @Part formFile: MultipartBody.Part,
    ): Response<Unit>
}
