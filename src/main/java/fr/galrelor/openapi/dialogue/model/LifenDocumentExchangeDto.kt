package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Information about the state and start date of a lifen document exchange
 */
@JsonClass(generateAdapter = true)
data class LifenDocumentExchangeDto(
    @Json(name = "status") val status: LifenDocumentExchangeStatus? = null,
    @Json(name = "startDate") val startDate: java.time.OffsetDateTime? = null,
)
