/*
 * Carries the same twelve JSON keys as InfosPatientDto, but its two status properties use the
 * Obsolete enum types and come first, so its constructor order differs. As in InfosPatientDto,
 * eight properties are required and the four nullable ones default to null.
 */
package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime
import java.util.UUID
import p7.p_2
import p7.u_2

/**
 * Any adapter built for this class must follow this parameter order, in which the defaulted
 * properties are still positions 8 to 11 while the required ones are arranged differently.
 */
@u_2(generateAdapter = true)
public data class InfosPatientDtoObsolete(
    @p_2(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnumObsolete,
    @p_2(name = "identityValidationProcessStatus")
    val identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete,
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
