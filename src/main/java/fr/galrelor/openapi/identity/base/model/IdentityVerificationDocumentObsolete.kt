/*
 * Holds one identity verification document record as an immutable value that Moshi reads and
 * writes as a JSON object, keyed by the names in the @Json annotations. Only idDocument and
 * dateCreation must be given; every other property defaults to null, so a JSON object may leave
 * them out.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the companion
 * IdentityVerificationDocumentObsoleteJsonAdapter rather than reflect over this class. Because all
 * 21 optional parameters have defaults, Kotlin also emits a defaults-aware constructor, which that
 * adapter calls whenever some keys are absent. Being a data class, equals compares documentRawFile
 * by array reference, not by content.
 */
@JsonClass(generateAdapter = true)
data class IdentityVerificationDocumentObsolete (

    @Json(name = "idDocument")
    val idDocument: java.util.UUID,

    @Json(name = "dateCreation")
    val dateCreation: java.time.OffsetDateTime,

    @Json(name = "documentRawFile")
    val documentRawFile: kotlin.ByteArray? = null,

    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnumObsolete? = null,

    @Json(name = "identityValidationProcessStatus")
    val identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete? = null,

    @Json(name = "title")
    val title: kotlin.String? = null,

    @Json(name = "fileName")
    val fileName: kotlin.String? = null,

    @Json(name = "contentType")
    val contentType: kotlin.String? = null,

    @Json(name = "codeDocumentType")
    val codeDocumentType: kotlin.String? = null,

    @Json(name = "documentStatus")
    val documentStatus: kotlin.Int? = null,

    @Json(name = "documentStatusLabel")
    val documentStatusLabel: kotlin.String? = null,

    @Json(name = "idUser")
    val idUser: java.util.UUID? = null,

    @Json(name = "lastname")
    val lastname: kotlin.String? = null,

    @Json(name = "firstname")
    val firstname: kotlin.String? = null,

    @Json(name = "birthdate")
    val birthdate: java.time.OffsetDateTime? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: kotlin.String? = null,

    @Json(name = "email")
    val email: kotlin.String? = null,

    @Json(name = "birthPlace")
    val birthPlace: kotlin.String? = null,

    @Json(name = "refBirthCountry")
    val refBirthCountry: java.util.UUID? = null,

    @Json(name = "identityValidationRequestDate")
    val identityValidationRequestDate: java.time.OffsetDateTime? = null,

    @Json(name = "identityValidationProcessUpdateDate")
    val identityValidationProcessUpdateDate: java.time.OffsetDateTime? = null,

    @Json(name = "refUniverse")
    val refUniverse: java.util.UUID? = null

)
