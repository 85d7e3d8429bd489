package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Model to get patient details
 *
 */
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
