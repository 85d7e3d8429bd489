/*
 * Holds the same six properties as GetPatientOfferFinancingOptionsResponse, but its financing
 * options list holds FinancingOptionV3Dto entries. The first four properties are required and the
 * last two default to null, and the annotation asks Moshi to generate an adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPatientOfferFinancingOptionsResponseV3Dto(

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
    val financingOptions: kotlin.collections.List<fr.galrelor.openapi.dialogue.model.FinancingOptionV3Dto>? = null

){

}
