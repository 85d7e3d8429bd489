/*
 * Holds a short practitioner record for Moshi JSON with a required idUser and nullable name fields
 * that default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
