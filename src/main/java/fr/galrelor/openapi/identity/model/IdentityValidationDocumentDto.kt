/*
 * Carries one identity document under validation between client and API, serialized by Moshi. The
 * document has its identifiers, scan and validation statuses, document type and gender, and can
 * also hold the raw file, the user's own details, a parallel set of nhi identity fields, a refusal
 * reason and request and processing dates. Each property maps to the JSON key named in its @Json
 * annotation.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Moshi generates the adapter at compile time. The first six properties have no default, so a
 * payload that omits any of them, or sends null for one, makes parsing throw JsonDataException.
 * Absent optional keys become null. The Moshi instance needs adapters registered for UUID and
 * OffsetDateTime. The generated equals compares documentRawFile by array reference, not by its
 * bytes.
 */
@JsonClass(generateAdapter = true)
data class IdentityValidationDocumentDto(

    @Json(name = "idDocument")
    val idDocument: UUID,

    @Json(name = "malwareScanStatus")
    val malwareScanStatus: MalwareScanStatusesDte,

    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @Json(name = "identityDocumentType")
    val identityDocumentType: IdentityDocumentTypesDte,

    @Json(name = "nhiGender")
    val nhiGender: GendersDte,

    @Json(name = "documentValidationStatus")
    val documentValidationStatus: IdentityDocumentValidationStatusesDte,

    @Json(name = "documentRawFile")
    val documentRawFile: ByteArray? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "fileName")
    val fileName: String? = null,

    @Json(name = "contentType")
    val contentType: String? = null,

    @Json(name = "idUser")
    val idUser: UUID? = null,

    @Json(name = "lastname")
    val lastname: String? = null,

    @Json(name = "firstname")
    val firstname: String? = null,

    @Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "birthPlace")
    val birthPlace: String? = null,

    @Json(name = "patientId")
    val patientId: String? = null,

    @Json(name = "nhiLastName")
    val nhiLastName: String? = null,

    @Json(name = "nhiLastNames")
    val nhiLastNames: String? = null,

    @Json(name = "nhiFirstName")
    val nhiFirstName: String? = null,

    @Json(name = "nhiUnQualifiedBirthDate")
    val nhiUnQualifiedBirthDate: String? = null,

    @Json(name = "nhiBirthDate")
    val nhiBirthDate: OffsetDateTime? = null,

    @Json(name = "nhiUsedLastName")
    val nhiUsedLastName: String? = null,

    @Json(name = "nhiUsedFirstName")
    val nhiUsedFirstName: String? = null,

    @Json(name = "nhiStatus")
    val nhiStatus: NHIIdentityStatusDte? = null,

    @Json(name = "documentRefusalReason")
    val documentRefusalReason: IdentityDocumentRefusalReasonsDte? = null,

    @Json(name = "processDate")
    val processDate: OffsetDateTime? = null,

    @Json(name = "requestDate")
    val requestDate: OffsetDateTime? = null,

    @Json(name = "refUniverse")
    val refUniverse: UUID? = null,
)
