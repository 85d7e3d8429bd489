/*
 * Describes a user record with a required id and birth date, plus optional name strings that
 * default to null when their keys are absent.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class BaseUserDto(
    @Json(name = "idUser") val idUser: UUID,
    @Json(name = "birthdate") val birthdate: OffsetDateTime,
    @Json(name = "lastname") val lastname: String? = null,
    @Json(name = "firstname") val firstname: String? = null,
)
