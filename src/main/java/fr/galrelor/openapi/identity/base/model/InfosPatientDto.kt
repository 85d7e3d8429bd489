/*
 * Holds a patient's boolean flags, two identity-validation status enums and optional birth and
 * validation-date details, each bound to the JSON key of the same name. The eight non-null
 * properties must be supplied, while the four nullable ones at the end default to null.
 */
package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime
import java.util.UUID
import p7.p_2
import p7.u_2

/**
 * Property order matters: InfosPatientDtoJsonAdapter's bitmask assumes the defaulted properties
 * sit at constructor positions 8 to 11, and its reflective constructor lookup lists the parameter
 * types in exactly this order.
 */
@u_2(generateAdapter = true)
public data class InfosPatientDto(
    @p_2(name = "onboardingModal")
    val onboardingModal: Boolean,
    @p_2(name = "cgu")
    val cgu: Boolean,
    @p_2(name = "newsletter")
    val newsletter: Boolean,
    @p_2(name = "privacyPolicy")
    val privacyPolicy: Boolean,
    @p_2(name = "optin")
    val optin: Boolean,
    @p_2(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnum,
    @p_2(name = "identityValidationProcessStatus")
    val identityValidationProcessStatus: IdentityValidationProcessStatusEnum,
    @p_2(name = "isIdentityValidationApproved")
    val isIdentityValidationApproved: Boolean,
    @p_2(name = "birthPlace")
    val birthPlace: String? = null,
    @p_2(name = "refBirthCountry")
    val refBirthCountry: UUID? = null,
    @p_2(name = "identityValidationRequestDate")
    val identityValidationRequestDate: OffsetDateTime? = null,
    @p_2(name = "identityValidationProcessUpdateDate")
    val identityValidationProcessUpdateDate: OffsetDateTime? = null,
) {
}
