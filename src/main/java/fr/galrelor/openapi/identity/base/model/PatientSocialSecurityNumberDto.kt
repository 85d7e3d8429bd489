package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Patient SNS entity.
 *
 * @param [socialSecurityNumberStatus] SNS verification status.
 * @param [socialSecurityNumber] Social security number.
 */
@JsonClass(generateAdapter = true)
data class PatientSocialSecurityNumberDto(
    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatus,
    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: String? = null,
)
