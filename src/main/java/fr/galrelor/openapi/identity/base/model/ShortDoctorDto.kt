/*
 * Moshi-mapped record in which idUser and birthdate have no default, so their adapter rejects an
 * absent key, while title, lastname and firstname default to null when missing.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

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
