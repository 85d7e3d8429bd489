/*
 * Immutable data class mapped to JSON by Moshi, with a required idUser and three optional text
 * fields that default to null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ShortPractitionerDto(
    @Json(name = "idUser")
    val idUser: UUID,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "lastname")
    val lastname: String? = null,
    @Json(name = "firstname")
    val firstname: String? = null
)
