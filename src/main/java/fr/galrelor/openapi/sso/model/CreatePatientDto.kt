/*
 * Holds the data for creating a patient as an immutable value with twelve required, non-null
 * properties. The @Json names map each property to its JSON key, and only clientId is renamed, to
 * client_id.
 */
package fr.galrelor.openapi.sso.model

import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default or a nullable type, so the matching adapter requires every key to be
 * present and rejects a JSON null for each one.
 */
@JsonClass(generateAdapter = true)
data class CreatePatientDto(

    @Json(name = "otpCode")
    val otpCode: String,

    @Json(name = "firstname")
    val firstname: String,

    @Json(name = "lastname")
    val lastname: String,

    @Json(name = "birthdate")
    val birthdate: LocalDate,

    @Json(name = "email")
    val email: String,

    @Json(name = "password")
    val password: String,

    @Json(name = "mobileNumber")
    val mobileNumber: String,

    @Json(name = "cguAcceptance")
    val cguAcceptance: CguAcceptance,

    @Json(name = "newslettersAcceptance")
    val newslettersAcceptance: NewslettersAcceptance,

    @Json(name = "privacyPolicyAcceptance")
    val privacyPolicyAcceptance: kotlin.Boolean,

    @Json(name = "languageCode")
    val languageCode: LanguagesCodes,

    @Json(name = "client_id")
    val clientId: String
)
