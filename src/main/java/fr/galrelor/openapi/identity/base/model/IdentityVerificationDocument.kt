/*
 * Holds one identity verification document together with the user details attached to it, as a
 * value that Moshi turns into and out of JSON. idDocument and dateCreation are non-null and have
 * no default, so they must be given when constructing and must be present in parsed JSON; every
 * other property defaults to null. Status appears in two forms: documentStatus is a raw Int paired
 * with documentStatusLabel, while the two identity validation fields use the string enums.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen writes the adapter for this class. Moshi has no built-in adapters for UUID or
 * OffsetDateTime, so the Moshi instance used must supply them. Because documentRawFile is a
 * ByteArray, the data class equals and hashCode compare it by reference.
 */
@JsonClass(generateAdapter = true)
data class IdentityVerificationDocument (

    @Json(name = "idDocument")
    val idDocument: java.util.UUID,

    @Json(name = "dateCreation")
    val dateCreation: java.time.OffsetDateTime,

    @Json(name = "documentRawFile")
    val documentRawFile: kotlin.ByteArray? = null,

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

    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnum? = null,

    @Json(name = "identityValidationRequestDate")
    val identityValidationRequestDate: java.time.OffsetDateTime? = null,

    @Json(name = "identityValidationProcessStatus")
    val identityValidationProcessStatus: IdentityValidationProcessStatusEnum? = null,

    @Json(name = "identityValidationProcessUpdateDate")
    val identityValidationProcessUpdateDate: java.time.OffsetDateTime? = null,

    @Json(name = "refUniverse")
    val refUniverse: java.util.UUID? = null

)
