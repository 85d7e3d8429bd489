/*
 * Declares a Moshi-mapped data holder with the same 22 JSON keys that
 * IdentityVerificationSetJsonAdapter handles, but typed with the Obsolete variants of the two
 * status enums. idDocument and dateCreation are non-null parameters without defaults, so JSON
 * lacking either cannot build an instance, and every other property defaults to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityVerificationSetObsolete(
    @param:Json(name = "idDocument")
    val idDocument: UUID,
    @param:Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,
    @param:Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnumObsolete? = null,
    @param:Json(name = "identityValidationProcessStatus")
    val identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete? = null,
    @param:Json(name = "title")
    val title: String? = null,
    @param:Json(name = "fileName")
    val fileName: String? = null,
    @param:Json(name = "contentType")
    val contentType: String? = null,
    @param:Json(name = "codeDocumentType")
    val codeDocumentType: String? = null,
    @param:Json(name = "documentStatus")
    val documentStatus: Int? = null,
    @param:Json(name = "documentStatusLabel")
    val documentStatusLabel: String? = null,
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
    @param:Json(name = "refBirthCountry")
    val refBirthCountry: UUID? = null,
    @param:Json(name = "identityValidationRequestDate")
    val identityValidationRequestDate: OffsetDateTime? = null,
    @param:Json(name = "identityValidationProcessUpdateDate")
    val identityValidationProcessUpdateDate: OffsetDateTime? = null,
    @param:Json(name = "refUniverse")
    val refUniverse: UUID? = null,
)
