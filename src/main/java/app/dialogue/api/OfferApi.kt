/*
 * Retrofit service for offers: it lists them in a language and computes a patient's financing
 * options for an offer.
 */
package app.dialogue.api

import fr.galrelor.openapi.dialogue.model.GetPatientOfferFinancingOptionsResponseV3Dto
import fr.galrelor.openapi.dialogue.model.LanguagesCodes
import fr.galrelor.openapi.dialogue.model.OfferDto
import fr.galrelor.openapi.dialogue.model.PatientOfferFinancingOptionsRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OfferApi {

    @GET("Offers")
    suspend fun getOffers(
        @Query("languageCode") languageCode: LanguagesCodes,
    ): Response<List<OfferDto>>

    /**
     * A POST, because the request details travel as a JSON body rather than as query values.
     */
    @POST("Offers/FinancingOptions/v3")
    suspend fun calculateFinancingOptions(
        @Body patientOfferFinancingOptionsRequestDto: PatientOfferFinancingOptionsRequestDto,
    ): Response<GetPatientOfferFinancingOptionsResponseV3Dto>
}
