/*
 * Describes an identity response whose Moshi adapter is generated at build time because of
 * generateAdapter = true. The first four properties have no default, so the generated reader must
 * find each of them. The rest default to null and fall back to that default when absent from the
 * JSON. Compared with NHIDoctorResponseDto, it adds the required requesterCanUpdate flag, has no
 * attribute property, and types birthDate as OffsetDateTime and birthPlace as PlaceDto.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NHIResponseDto(

    @Json(name = "birthGender")
    val birthGender: fr.galrelor.openapi.identity.model.GendersDte,

    @Json(name = "status")
    val status: fr.galrelor.openapi.identity.model.NHIIdentityStatusDte,

    @Json(name = "documentValidationStatus")
    val documentValidationStatus: fr.galrelor.openapi.identity.model.IdentityDocumentValidationStatusesDte,

    @Json(name = "requesterCanUpdate")
    val requesterCanUpdate: Boolean,

    @Json(name = "oid")
    val oid: kotlin.String? = null,

    @Json(name = "oidType")
    val oidType: fr.galrelor.openapi.identity.model.OIDTypeEnumDte? = null,

    @Json(name = "nhiRegistrationNumber")
    val nhiRegistrationNumber: kotlin.String? = null,

    @Json(name = "patientId")
    val patientId: kotlin.String? = null,

    @Json(name = "birthFirstName")
    val birthFirstName: kotlin.String? = null,

    @Json(name = "birthFirstNames")
    val birthFirstNames: kotlin.String? = null,

    @Json(name = "birthLastName")
    val birthLastName: kotlin.String? = null,

    @Json(name = "birthDate")
    val birthDate: java.time.OffsetDateTime? = null,

    @Json(name = "unQualifiedBirthDate")
    val unQualifiedBirthDate: kotlin.String? = null,

    @Json(name = "birthPlace")
    val birthPlace: fr.galrelor.openapi.identity.model.PlaceDto? = null,

    @Json(name = "usedFirstName")
    val usedFirstName: kotlin.String? = null,

    @Json(name = "usedLastName")
    val usedLastName: kotlin.String? = null,

    @Json(name = "possibleBirthFirstName")
    val possibleBirthFirstName: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "documentRefusalReason")
    val documentRefusalReason: fr.galrelor.openapi.identity.model.IdentityDocumentRefusalReasonsDte? = null

)
