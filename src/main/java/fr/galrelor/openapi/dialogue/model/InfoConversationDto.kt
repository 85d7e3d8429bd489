/*
 * Holds one conversation record as it crosses the JSON boundary: twelve non-null properties
 * (identifiers, codes, a subject, a creation timestamp and a business model) followed by seven
 * nullable ones that default to null. Each Json annotation fixes the wire name, which here always
 * equals the property name.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up InfoConversationDtoJsonAdapter for this type. That
 * adapter passes arguments in this exact parameter order, and its default-mask bits 12 to 18 refer
 * to positions 12 to 18 here, so reordering parameters means changing the adapter too.
 */
@JsonClass(generateAdapter = true)
data class InfoConversationDto (

    @Json(name = "idDialogueRoot")
    val idDialogueRoot: kotlin.Int,

    @Json(name = "idPatientFile")
    val idPatientFile: java.util.UUID,

    @Json(name = "refUser")
    val refUser: java.util.UUID,

    @Json(name = "refOffer")
    val refOffer: kotlin.Int,

    @Json(name = "codeDialogueType")
    val codeDialogueType: kotlin.String,

    @Json(name = "codeDialogueRootStatus")
    val codeDialogueRootStatus: kotlin.String,

    @Json(name = "subject")
    val subject: kotlin.String,

    @Json(name = "refSpecialty")
    val refSpecialty: java.util.UUID,

    @Json(name = "codeSpecialty")
    val codeSpecialty: kotlin.String,

    @Json(name = "dateCreation")
    val dateCreation: java.time.OffsetDateTime,

    @Json(name = "isIdentityValidationApproved")
    val isIdentityValidationApproved: kotlin.Boolean,

    @Json(name = "businessModel")
    val businessModel: BusinessModelsEnum,

    @Json(name = "patientId")
    val patientId: kotlin.String? = null,

    @Json(name = "refDoctor")
    val refDoctor: java.util.UUID? = null,

    @Json(name = "offerLabel")
    val offerLabel: kotlin.String? = null,

    @Json(name = "doctorLastname")
    val doctorLastname: kotlin.String? = null,

    @Json(name = "doctorFirstname")
    val doctorFirstname: kotlin.String? = null,

    @Json(name = "doctorTitle")
    val doctorTitle: kotlin.String? = null,

    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnum? = null

)
