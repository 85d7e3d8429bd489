/*
 * Holds a keyed entry for Moshi: a required UUID id, plus optional code and label defaulting to
 * null.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class KeyValueDto(
    @Json(name = "id")
    val id: UUID,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "label")
    val label: String? = null,
)
