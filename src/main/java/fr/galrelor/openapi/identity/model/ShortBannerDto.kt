/*
 * Banner data exchanged as JSON. All three properties are nullable and default to null, so any
 * subset of keys can be read.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
public data class ShortBannerDto(
    @Json(name = "message")
    public val message: String? = null,
    @Json(name = "startDate")
    public val startDate: OffsetDateTime? = null,
    @Json(name = "endDate")
    public val endDate: OffsetDateTime? = null,
)
