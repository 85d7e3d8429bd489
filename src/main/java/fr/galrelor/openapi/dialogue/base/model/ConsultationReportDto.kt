/*
 * Holds a consultation report read from or written to JSON by Moshi; every property is nullable
 * and defaults to null, so any subset of keys may be absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsultationReportDto (

    @Json(name = "consultationReportNumber")
    val consultationReportNumber: kotlin.String? = null,

    @Json(name = "jaldeNia")
    val jaldeNia: JaldeNiaDto? = null,

    @Json(name = "idDocument")
    val idDocument: java.util.UUID? = null,

    @Json(name = "exchange")
    val exchange: LifenDocumentExchangeDto? = null

) {

}
