/*
 * Holds one actuality entry as JSON-mapped fields. Only idActuality and ranking are required; the
 * other five default to null when their keys are absent.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi's JsonClass annotation links this class to ActualityForUserDtoJsonAdapter, which applies
 * these defaults.
 */
@JsonClass(generateAdapter = true)
data class ActualityForUserDto(
    @Json(name = "idActuality") val idActuality: UUID,

    @Json(name = "ranking") val ranking: Int,

    @Json(name = "title") val title: String? = null,

    @Json(name = "body") val body: String? = null,

    @Json(name = "url") val url: String? = null,

    @Json(name = "dateStart") val dateStart: OffsetDateTime? = null,

    @Json(name = "dateEnd") val dateEnd: OffsetDateTime? = null
)
