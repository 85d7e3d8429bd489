/*
 * Holds sign-up request data that is exchanged as JSON. It has eleven required properties, from
 * otpCode to privacyPolicyAcceptance, then eleven optional ones that default to null. Each JSON
 * key matches its property name, and SignUpInfosDtoJsonAdapter reads and writes the object.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * The adapter relies on this parameter order: its option indexes, mask bits and reflective
 * constructor lookup all follow it, so any parameter that is added, removed or reordered must be
 * changed there as well.
 */
@JsonClass(generateAdapter = true)
data class SignUpInfosDto(
    @Json(name = "otpCode") val otpCode: String,
    @Json(name = "firstname") val firstname: String,
    @Json(name = "lastname") val lastname: String,
    @Json(name = "birthdate") val birthdate: OffsetDateTime,
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
    @Json(name = "mobileNumber") val mobileNumber: String,
    @Json(name = "gender") val gender: Genders,
    @Json(name = "cguAcceptance") val cguAcceptance: CguAcceptance,
    @Json(name = "newslettersAcceptance") val newslettersAcceptance: NewslettersAcceptance,
    @Json(name = "privacyPolicyAcceptance") val privacyPolicyAcceptance: Boolean,
    @Json(name = "codeCountry") val codeCountry: String? = null,
    @Json(name = "zipCode") val zipCode: String? = null,
    @Json(name = "userCode") val userCode: String? = null,
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "codeLanguage") val codeLanguage: String? = null,
    @Json(name = "refProduct") val refProduct: UUID? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "productTag") val productTag: String? = null,
    @Json(name = "valid") val valid: Boolean? = null
)
