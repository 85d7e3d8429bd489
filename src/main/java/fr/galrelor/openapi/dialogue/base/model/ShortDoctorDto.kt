/*
 * Holds a short doctor record for Moshi JSON: idUser and birthdate are required, while title,
 * lastname and firstname default to null when absent.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortDoctorDto(
    @Json(name = "idUser")
    val idUser: UUID,
    @Json(name = "birthdate")
    val birthdate: OffsetDateTime,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "lastname")
    val lastname: String? = null,
    @Json(name = "firstname")
    val firstname: String? = null
)
