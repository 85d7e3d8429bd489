/*
 * Holds one identity-verification document as exchanged in JSON. It has five required values (a
 * UUID, a creation timestamp and three status enums) followed by seven optional ones that default
 * to null. Each @Json name equals its property name, so the JSON keys match the constructor
 * parameters one to one.
 */
package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi to generate a dedicated adapter for this class instead of using reflection on its
 * properties.
 */
@JsonClass(generateAdapter = true)
data class IdentityVerificationDocumentDto(

    @Json(name = "idDocument")
    val idDocument: java.util.UUID,

    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,
    @Json(name = "documentStatus")
    val documentStatus: DocumentStatusEnum,

    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnum,
    @Json(name = "identityValidationProcessStatus")
    val identityValidationProcessStatus: IdentityValidationProcessStatusEnum,
    @Json(name = "title")
    val title: kotlin.String? = null,
    @Json(name = "fileName")
    val fileName: kotlin.String? = null,
    @Json(name = "contentType")
    val contentType: kotlin.String? = null,
    @Json(name = "codeDocumentType")
    val codeDocumentType: kotlin.String? = null,
    @Json(name = "documentStatusLabel")
    val documentStatusLabel: kotlin.String? = null,
    @Json(name = "identityValidationRequestDate")
    val identityValidationRequestDate: OffsetDateTime? = null,
    @Json(name = "identityValidationProcessUpdateDate")
    val identityValidationProcessUpdateDate: OffsetDateTime? = null
)
