/*
 * Holds a health area's name and code, both optional and defaulting to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthAreaDto(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "code")
    val code: String? = null,
)
