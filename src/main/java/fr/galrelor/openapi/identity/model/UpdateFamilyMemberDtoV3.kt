/*
 * Holds a family-member update for Moshi: idUser and birthdate are required, while firstname and
 * lastname may be absent and default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateFamilyMemberDtoV3 (

    @Json(name = "idUser")
    val idUser: java.util.UUID,

    @Json(name = "birthdate")
    val birthdate: java.time.OffsetDateTime,

    @Json(name = "firstname")
    val firstname: kotlin.String? = null,

    @Json(name = "lastname")
    val lastname: kotlin.String? = null

)
