/*
 * Immutable data class that Moshi maps to a JSON object; idUser and birthdate are required, and
 * the four text fields default to null when the JSON leaves them out.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ShortDoctorDto(
    @Json(name = "idUser") val idUser: UUID,
    @Json(name = "birthdate") val birthdate: OffsetDateTime,
    @Json(name = "title") val title: String? = null,
    @Json(name = "practitionerId") val practitionerId: String? = null,
    @Json(name = "lastname") val lastname: String? = null,
    @Json(name = "firstname") val firstname: String? = null
)
