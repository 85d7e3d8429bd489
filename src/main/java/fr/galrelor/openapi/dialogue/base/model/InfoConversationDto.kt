/*
 * Holds the JSON-mapped summary of a dialogue conversation, using the external names given in
 * @Json. The first twelve properties are non-null and have no defaults. The last six are nullable
 * and default to null, so they may be omitted from the input.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * With generateAdapter = true, Moshi codegen builds this class's adapter. An input missing any of
 * the twelve properties without defaults fails to parse. The six nullable properties may be absent
 * or explicitly null.
 */
@JsonClass(generateAdapter = true)
data class InfoConversationDto(
    @Json(name = "idDialogueRoot")
    val idDialogueRoot: Int,
    @Json(name = "idPatientFile")
    val idPatientFile: UUID,
    @Json(name = "refUser")
    val refUser: UUID,
    @Json(name = "refOffer")
    val refOffer: Int,
    @Json(name = "codeDialogueType")
    val codeDialogueType: String,
    @Json(name = "codeDialogueRootStatus")
    val codeDialogueRootStatus: String,
    @Json(name = "subject")
    val subject: String,
    @Json(name = "refSpecialty")
    val refSpecialty: UUID,
    @Json(name = "codeSpecialty")
    val codeSpecialty: String,
    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,
    @Json(name = "isIdentityValidationApproved")
    val isIdentityValidationApproved: Boolean,
    @Json(name = "businessModel")
    val businessModel: BusinessModelsEnum,
    @Json(name = "refDoctor")
    val refDoctor: UUID? = null,
    @Json(name = "offerLabel")
    val offerLabel: String? = null,
    @Json(name = "doctorLastname")
    val doctorLastname: String? = null,
    @Json(name = "doctorFirstname")
    val doctorFirstname: String? = null,
    @Json(name = "doctorTitle")
    val doctorTitle: String? = null,
    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnum? = null,
)
