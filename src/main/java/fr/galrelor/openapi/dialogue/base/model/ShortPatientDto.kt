/*
 * Holds a short patient record for Moshi JSON: only idUser is required, and title, lastname,
 * firstname and birthDate default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortPatientDto(
    @Json(name = "idUser")
    val idUser: UUID,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "lastname")
    val lastname: String? = null,
    @Json(name = "firstname")
    val firstname: String? = null,
    @Json(name = "birthDate")
    val birthDate: OffsetDateTime? = null
)
