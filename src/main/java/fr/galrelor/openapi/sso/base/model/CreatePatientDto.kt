/*
 * Describes a patient-creation request as twelve non-null properties with no defaults, so a JSON
 * object that lacks any of them cannot become an instance. The @Json names give each wire key, and
 * only clientId is written under a different key, client_id.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePatientDto (

    @Json(name = "otpCode")
    val otpCode: kotlin.String,

    @Json(name = "firstname")
    val firstname: kotlin.String,

    @Json(name = "lastname")
    val lastname: kotlin.String,

    @Json(name = "birthdate")
    val birthdate: java.time.LocalDate,

    @Json(name = "email")
    val email: kotlin.String,

    @Json(name = "password")
    val password: kotlin.String,

    @Json(name = "mobileNumber")
    val mobileNumber: kotlin.String,

    @Json(name = "cguAcceptance")
    val cguAcceptance: CguAcceptance,

    @Json(name = "newslettersAcceptance")
    val newslettersAcceptance: NewslettersAcceptance,

    @Json(name = "privacyPolicyAcceptance")
    val privacyPolicyAcceptance: kotlin.Boolean,

    @Json(name = "languageCode")
    val languageCode: LanguagesCodes,

    @Json(name = "client_id")
    val clientId: kotlin.String

)
