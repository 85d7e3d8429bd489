/*
 * Describes one JSON record that pairs an uploaded identity document with its scan and validation
 * state and with personal fields, for Moshi to read and write. The six properties without defaults
 * must be present and non-null, and all others are nullable and fall back to null when their key
 * is absent. Each Json name equals its property name, so a rename of either side changes the wire
 * format.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi's code generator builds the adapter for this class at compile
 * time. That adapter fails the read with a JsonDataException when a required key such as
 * idDocument is missing or null. The UUID and OffsetDateTime properties need adapters registered
 * on the Moshi instance, because Moshi has none built in for those types.
 */
@JsonClass(generateAdapter = true)
data class IdentityValidationSetDto(

    @param:Json(name = "idDocument")
    val idDocument: UUID,

    @param:Json(name = "malwareScanStatus")
    val malwareScanStatus: MalwareScanStatusesDte,

    @param:Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    @param:Json(name = "identityDocumentType")
    val identityDocumentType: IdentityDocumentTypesDte,

    @param:Json(name = "nhiGender")
    val nhiGender: GendersDte,

    @param:Json(name = "documentValidationStatus")
    val documentValidationStatus: IdentityDocumentValidationStatusesDte,

    @param:Json(name = "title")
    val title: String? = null,

    @param:Json(name = "fileName")
    val fileName: String? = null,

    @param:Json(name = "contentType")
    val contentType: String? = null,

    @param:Json(name = "idUser")
    val idUser: UUID? = null,

    @param:Json(name = "lastname")
    val lastname: String? = null,

    @param:Json(name = "firstname")
    val firstname: String? = null,

    @param:Json(name = "birthdate")
    val birthdate: OffsetDateTime? = null,

    @param:Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @param:Json(name = "mobileNumber")
    val mobileNumber: String? = null,

    @param:Json(name = "email")
    val email: String? = null,

    @param:Json(name = "birthPlace")
    val birthPlace: String? = null,

    @param:Json(name = "patientId")
    val patientId: String? = null,

    @param:Json(name = "nhiLastName")
    val nhiLastName: String? = null,

    @param:Json(name = "nhiLastNames")
    val nhiLastNames: String? = null,

    @param:Json(name = "nhiFirstName")
    val nhiFirstName: String? = null,

    @param:Json(name = "nhiUnQualifiedBirthDate")
    val nhiUnQualifiedBirthDate: String? = null,

    @param:Json(name = "nhiBirthDate")
    val nhiBirthDate: OffsetDateTime? = null,

    @param:Json(name = "nhiUsedLastName")
    val nhiUsedLastName: String? = null,

    @param:Json(name = "nhiUsedFirstName")
    val nhiUsedFirstName: String? = null,

    @param:Json(name = "nhiStatus")
    val nhiStatus: NHIIdentityStatusDte? = null,

    @param:Json(name = "documentRefusalReason")
    val documentRefusalReason: IdentityDocumentRefusalReasonsDte? = null,

    @param:Json(name = "processDate")
    val processDate: OffsetDateTime? = null,

    @param:Json(name = "requestDate")
    val requestDate: OffsetDateTime? = null,

    @param:Json(name = "refUniverse")
    val refUniverse: UUID? = null
)
