/*
 * Holds one patient file as an immutable data class, linking each property to a wire key through
 * its annotation. Eight values are required: gender, the file and user identifiers, the user's
 * names, the social security number status and the two sick-note counters. The other seventeen,
 * from birthdate to socialSecurityNumber, default to null and may be left out. Being a data class,
 * it compares by value and copy can change single fields.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.time.OffsetDateTime
import java.util.UUID

import p7.p_2
import p7.u_2

/**
 * Every key string currently matches its property name, but the string sets the key, so renaming a
 * property leaves it unchanged. Flags such as hasMedicalHistory and their detail fields are
 * separate values the class never checks against each other.
 */
@u_2(generateAdapter = true)
public data class PatientFileDtoObsolete(
    @p_2(name = "gender") public val gender: Gender,
    @p_2(name = "idPatientFile") public val idPatientFile: UUID,
    @p_2(name = "refUser") public val refUser: UUID,
    @p_2(name = "userLastname") public val userLastname: String,
    @p_2(name = "userFirstname") public val userFirstname: String,
    @p_2(
        name = "socialSecurityNumberStatus",
    ) public val socialSecurityNumberStatus:
    SocialSecurityNumberStatus,
    @p_2(
        name = "numberOfSickNotes",
    ) public val numberOfSickNotes: Int,
    @p_2(
        name = "maxNumberOfSickNotes",
    ) public val maxNumberOfSickNotes: Int,
    @p_2(name = "birthdate") public val birthdate: OffsetDateTime? =
        null,
    @p_2(name = "height") public val height: Int? = null,
    @p_2(name = "weight") public val weight: Double? = null,
    @p_2(
        name = "hasMedicalHistory",
    ) public val hasMedicalHistory: Boolean? = null,
    @p_2(
        name = "medicalHistory",
    ) public val medicalHistory: String? = null,
    @p_2(
        name = "familyHistory",
    ) public val familyHistory: String? = null,
    @p_2(
        name = "hasAdditionalInformations",
    ) public val hasAdditionalInformations: Boolean? = null,
    @p_2(
        name = "additionalInformations",
    ) public val additionalInformations: String? = null,
    @p_2(
        name = "hasJaldeNia",
    ) public val hasJaldeNia: Boolean? = null,
    @p_2(
        name = "jaldeNiaDetails",
    ) public val jaldeNiaDetails: JaldeNiaDto? = null,
    @p_2(name = "profession") public val profession: String? = null,
    @p_2(
        name = "hasMedicatedAllergies",
    ) public val hasMedicatedAllergies: Boolean? = null,
    @p_2(
        name = "medicatedAllergies",
    ) public val medicatedAllergies: String? = null,
    @p_2(name = "isSmoking") public val isSmoking: Boolean? = null,
    @p_2(name = "smoking") public val smoking: Int? = null,
    @p_2(
        name = "dateLastUpdate",
    ) public val dateLastUpdate: OffsetDateTime? = null,
    @p_2(
        name = "socialSecurityNumber",
    ) public val socialSecurityNumber: String? = null,
)
