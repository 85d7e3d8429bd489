/*
 * Carries the invoice-like data returned for a patient offer's financing options, with four
 * required properties and two that default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * generateAdapter = true ties this class to the generated Moshi adapter that reads and writes it.
 */
@JsonClass(generateAdapter = true)
data class GetPatientOfferFinancingOptionsResponse(
    @Json(name = "languageCode")
    val languageCode: LanguagesCodes,
    @Json(name = "id")
    val id: Int,
    @Json(name = "totalPrice")
    val totalPrice: Double,
    @Json(name = "status")
    val status: InvoiceStatuses,
    @Json(name = "draftValidityEndDate")
    val draftValidityEndDate: OffsetDateTime? = null,
    @Json(name = "financingOptions")
    val financingOptions: List<FinancingOptionDto>? = null,
)
