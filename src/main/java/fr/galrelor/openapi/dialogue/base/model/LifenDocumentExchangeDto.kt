/*
 * Carries an optional exchange status and start time, both null by default, serialized by
 * LifenDocumentExchangeDtoJsonAdapter.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LifenDocumentExchangeDto (
    @Json(name = "status")
    val status: LifenDocumentExchangeStatus? = null,
    @Json(name = "startDate")
    val startDate: java.time.OffsetDateTime? = null

)
