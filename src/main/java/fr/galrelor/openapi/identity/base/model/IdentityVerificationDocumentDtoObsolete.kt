/*
 * Carries the same twelve JSON keys and nullability as IdentityVerificationDocumentDto. Its three
 * status properties instead use DocumentStatusEnumObsolete, IdentityValidationStatusEnumObsolete
 * and IdentityValidationProcessStatusEnumObsolete, and they come first in the constructor, ahead
 * of idDocument and dateCreation. Since the @Json names fix the keys, this reordering affects only
 * positional constructor calls and componentN numbering, not the serialized names.
 */
package fr.galrelor.openapi.identity.base.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityVerificationDocumentDtoObsolete(


    @Json(name = "documentStatus")
    val documentStatus: DocumentStatusEnumObsolete,

    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnumObsolete,
    @Json(name = "identityValidationProcessStatus")
    val identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete,
    @Json(name = "idDocument")
    val idDocument: java.util.UUID,
    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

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
