package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfosPatientDto(

    /* Onboarding modal read by the patient */
    @Json(name = "onboardingModal") val onboardingModal: kotlin.Boolean,

    /* CGU accepted by the patient */
    @Json(name = "cgu") val cgu: kotlin.Boolean,

    /* Newsletter subscription toggle by the patient */
    @Json(name = "newsletter") val newsletter: kotlin.Boolean,

    /* Privacy policy accepted by the patient */
    @Json(name = "privacyPolicy") val privacyPolicy: kotlin.Boolean,

    /* Optin toggle by the patient */
    @Json(name = "optin") val optin: kotlin.Boolean,

    @Json(name = "identityValidationStatus") val identityValidationStatus: IdentityValidationStatusEnum,

    @Json(name = "identityValidationProcessStatus") val identityValidationProcessStatus: IdentityValidationProcessStatusEnum,

    @Json(name = "isIdentityValidationApproved") val isIdentityValidationApproved: kotlin.Boolean,

    /* Birth place of the patient */
    @Json(name = "birthPlace") val birthPlace: kotlin.String? = null,

    /* Birth country reference of the patient */
    @Json(name = "refBirthCountry") val refBirthCountry: java.util.UUID? = null,

    @Json(name = "identityValidationRequestDate") val identityValidationRequestDate: java.time.OffsetDateTime? = null,

    @Json(name = "identityValidationProcessUpdateDate") val identityValidationProcessUpdateDate: java.time.OffsetDateTime? = null
)
