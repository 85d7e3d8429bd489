/*
 * Retrofit service that lists dialogue root location types, with labels requested in the given
 * language code.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.DialogueRootsLocationTypesDto
import fr.galrelor.openapi.dialogue.model.LanguagesCodes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DialogueRootsApi {

    @GET("DialogueRoots/LocationTypes")
    suspend fun getDialogueRootsLocationTypes(
        @Query("languageCode") languageCode: LanguagesCodes,
    ): Response<List<DialogueRootsLocationTypesDto>>
}
