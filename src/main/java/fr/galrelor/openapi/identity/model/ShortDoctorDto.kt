/*
 * Doctor summary exchanged as JSON. idUser and birthdate are required, while title,
 * practitionerId, lastname and firstname are nullable and default to null when their keys are
 * absent.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class ShortDoctorDto(
    @Json(name = "idUser")
    public val idUser: UUID,
    @Json(name = "birthdate")
    public val birthdate: OffsetDateTime,
    @Json(name = "title")
    public val title: String? = null,
    @Json(name = "practitionerId")
    public val practitionerId: String? = null,
    @Json(name = "lastname")
    public val lastname: String? = null,
    @Json(name = "firstname")
    public val firstname: String? = null,
)
