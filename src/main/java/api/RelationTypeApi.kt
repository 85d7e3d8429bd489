/*
 * Lists the person relation types, requested with a LanguagesCodes value that Retrofit converts to
 * text for the languageCode query parameter.
 */
package api

import fr.galrelor.openapi.identity.model.LanguagesCodes
import fr.galrelor.openapi.identity.model.PersonRelationTypeDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RelationTypeApi {

    @GET("Patients/RelatedPersons/RelationTypes")
    suspend fun getRelationTypes(
        @Query("languageCode") languageCode: LanguagesCodes
    ): Response<List<PersonRelationTypeDto>>
}
