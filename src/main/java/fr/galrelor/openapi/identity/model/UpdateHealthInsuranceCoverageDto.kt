/*
 * Holds an insurance-coverage update for Moshi; socialSecurityNumberStatus must be present and
 * non-null, while the number and the third-party flag default to null.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateHealthInsuranceCoverageDto (

    @Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,

    @Json(name = "socialSecurityNumber")
    val socialSecurityNumber: kotlin.String? = null,

    @Json(name = "thirdPartyPayerAuthorized")
    val thirdPartyPayerAuthorized: kotlin.Boolean? = null

)
