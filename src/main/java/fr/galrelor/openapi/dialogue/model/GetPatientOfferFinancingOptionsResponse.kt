package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * La réponse est composée de l'id et le statut du devis, de sa date de fin de validité et des différents moyens
 * de financement possibles.
 *
 * @param languageCode Code de la langue.
 * @param id Id du devis.
 * @param totalPrice Montant total du devis.
 * @param status Status du devis.
 * @param draftValidityEndDate Date de fin de validité du devis.
 * @param financingOptions La liste des moyens de financement possibles.
 */
@JsonClass(generateAdapter = true)
data class GetPatientOfferFinancingOptionsResponse(

    @Json(name = "languageCode")
    val languageCode: fr.galrelor.openapi.dialogue.model.LanguagesCodes,

    @Json(name = "id")
    val id: kotlin.Int,

    @Json(name = "totalPrice")
    val totalPrice: kotlin.Double,

    @Json(name = "status")
    val status: fr.galrelor.openapi.dialogue.model.InvoiceStatuses,

    @Json(name = "draftValidityEndDate")
    val draftValidityEndDate: java.time.OffsetDateTime? = null,

    @Json(name = "financingOptions")
    /* La liste des moyens de financement possibles. */
    val financingOptions: kotlin.collections.List<fr.galrelor.openapi.dialogue.model.FinancingOptionDto>? = null

){

}
