/*
 * Has the same shape as ShortFamilyMemberDto, but gender uses the Gender type rather than Genders.
 * Moshi generates its adapter, and the two name fields are nullable and default to null.
 */
package fr.galrelor.openapi.identity.base.model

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

    @Json(name = "firstname")
    val firstname: kotlin.String? = null,

    @Json(name = "lastname")
    val lastname: kotlin.String? = null
)
