/*
 * Holds a patient update; newsletter and socialSecurityNumberStatus are required, and
 * socialSecurityNumber defaults to null when the key is omitted.
 */
package fr.galrelor.openapi.identity.base.model

import p7.Json
import p7.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateInfosPatientDto(
    @Json(name = "newsletter")
    public val newsletter: Boolean,
    @Json(name = "socialSecurityNumberStatus")
    public val socialSecurityNumberStatus: SocialSecurityNumberStatus,
    @Json(name = "socialSecurityNumber")
    public val socialSecurityNumber: String? = null,
)
