/*
 * Holds one patient file together with its user's short profile, as a JSON transfer object read
 * and written by Moshi. Each constructor parameter is bound to the JSON key named in its @Json
 * annotation, so renaming a Kotlin property keeps the wire format, while editing a key string
 * changes it. The first ten parameters are non-null and have no default, so the generated adapter
 * throws JsonDataException when any of them is absent or null. Every later field is nullable and
 * defaults to null, so a missing key just leaves it null.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi code generation builds the adapter at build time rather than by reflection. The Moshi
 * instance still needs adapters for UUID and OffsetDateTime registered, because Moshi has none
 * built in. Without them, building an adapter for this class fails.
 */
@JsonClass(generateAdapter = true)

data class PatientFileWithUserInfoDtoObsolete(
    @param:Json(name = "gender")
    val gender: Gender,

    @param:Json(name = "userInfo")
    val userInfo: ShortUserDto,

    @param:Json(name = "sharedPatientId")
    val sharedPatientId: UUID,

    @param:Json(name = "idPatientFile")
    val idPatientFile: UUID,

    @param:Json(name = "refUser")
    val refUser: UUID,

    @param:Json(name = "userLastname")
    val userLastname: kotlin.String,

    @param:Json(name = "userFirstname")
    val userFirstname: kotlin.String,

    @param:Json(name = "socialSecurityNumberStatus")
    val socialSecurityNumberStatus: SocialSecurityNumberStatusDte,

    @param:Json(name = "numberOfSickNotes")
    val numberOfSickNotes: kotlin.Int,

    @param:Json(name = "maxNumberOfSickNotes")
    val maxNumberOfSickNotes: kotlin.Int,

    @param:Json(name = "userParentPatientFile")
    val userParentPatientFile: PatientFileParentDtoObsolete? = null,

    @param:Json(name = "userParent")
    val userParent: ShortUserDto? = null,

    @param:Json(name = "bodyMassIndex")
    val bodyMassIndex: kotlin.Double? = null,

    @param:Json(name = "patientId")
    val patientId: kotlin.String? = null,

    @param:Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,

    @param:Json(name = "height")
    val height: kotlin.Int? = null,

    @param:Json(name = "weight")
    val weight: kotlin.Double? = null,

    @param:Json(name = "hasMedicalHistory")
    val hasMedicalHistory: kotlin.Boolean? = null,

    @param:Json(name = "medicalHistory")
    val medicalHistory: kotlin.String? = null,

    @param:Json(name = "familyHistory")
    val familyHistory: kotlin.String? = null,

    @param:Json(name = "hasAdditionalInformations")
    val hasAdditionalInformations: kotlin.Boolean? = null,

    @param:Json(name = "additionalInformations")
    val additionalInformations: kotlin.String? = null,

    @param:Json(name = "hasJaldeNia")
    val hasJaldeNia: kotlin.Boolean? = null,

    @param:Json(name = "jaldeNiaDetails")
    val jaldeNiaDetails: JaldeNiaDto? = null,

    @param:Json(name = "profession")
    val profession: kotlin.String? = null,

    @param:Json(name = "hasMedicatedAllergies")
    val hasMedicatedAllergies: kotlin.Boolean? = null,

    @param:Json(name = "medicatedAllergies")
    val medicatedAllergies: kotlin.String? = null,

    @param:Json(name = "isSmoking")
    val isSmoking: kotlin.Boolean? = null,

    @param:Json(name = "smoking")
    val smoking: kotlin.Int? = null,

    @param:Json(name = "dateLastUpdate")
    val dateLastUpdate: OffsetDateTime? = null,

    @param:Json(name = "socialSecurityNumber")
    val socialSecurityNumber: kotlin.String? = null,
)
