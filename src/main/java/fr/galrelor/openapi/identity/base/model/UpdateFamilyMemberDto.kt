/*
 * Holds a family member update; idUser and birthdate are required, while firstname and lastname
 * default to null when omitted.
 */
package fr.galrelor.openapi.identity.base.model

import p7.Json
import p7.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class UpdateFamilyMemberDto(
    @Json(name = "idUser")
    public val idUser: UUID,
    @Json(name = "birthdate")
    public val birthdate: OffsetDateTime,
    @Json(name = "firstname")
    public val firstname: String? = null,
    @Json(name = "lastname")
    public val lastname: String? = null,
)
