/*
 * Declares the family-member payload that Moshi binds by the JSON names shown. gender, idUser and
 * birthdate are required, while both name fields are nullable and default to null.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
data class ShortFamilyMemberDto(

    @Json(name = "gender")
    val gender: Genders,

    @Json(name = "idUser")
    val idUser: UUID,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime,

    @Json(name = "firstname")
    val firstname: kotlin.String? = null,

    @Json(name = "lastname")
    val lastname: kotlin.String? = null
)
