package repository

import fr.galrelor.openapi.dialogue.model.DisplayDocumentDto
import java.util.UUID
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * A consultation's document on the messenger host, with its file in rawFile (Base64 text, as the
 * document screen decodes it).
 */
interface DocumentRepository {

    @GET("Documents/{idDocument}")
    suspend fun fetchDocument(
        @Path("idDocument") idDocument: UUID,
    ): Response<DisplayDocumentDto>
}
