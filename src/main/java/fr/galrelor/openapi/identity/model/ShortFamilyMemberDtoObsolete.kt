/*
 * Declares the JSON shape of a family member: a required gender, user UUID and birthdate, plus
 * three optional strings that default to null. Each JSON name matches its property name.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ShortFamilyMemberDtoObsolete(
    @Json(name = "gender")
    val gender: Gender,
    @Json(name = "idUser")
    val idUser: UUID,
    @Json(name = "birthdate")
    val birthdate: OffsetDateTime,
    @Json(name = "patientId")
    val patientId: String? = null,
    @Json(name = "firstname")
    val firstname: String? = null,
    @Json(name = "lastname")
    val lastname: String? = null
)
