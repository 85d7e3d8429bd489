package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * @param refPatientfile un id est un format UUID de type string
 * @param refUser un id est un format UUID de type string
 * @param refSpecialty un id est un format UUID de type string
 * @param dateCreation une date time
 * @param dateLastMessage une date time
 * @param refOrganizationConfig un id est un format UUID de type string
 * @param refOperator un id est un format UUID de type string
 * @param dateAppointment une date time
 */


@JsonClass(generateAdapter = true)
data class DialogueRootDto (

    @Json(name = "idDialogueRoot")
    val idDialogueRoot: kotlin.Int,

    /* un id est un format UUID de type string */
    @Json(name = "refPatientfile")
    val refPatientfile: UUID,

    /* un id est un format UUID de type string */
    @Json(name = "refUser")
    val refUser: UUID,

    @Json(name = "refOffer")
    val refOffer: kotlin.Int,

    /* un id est un format UUID de type string */
    @Json(name = "refSpecialty")
    val refSpecialty: UUID,

    /* une date time */
    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,

    /* une date time */
    @Json(name = "dateLastMessage")
    val dateLastMessage: OffsetDateTime,

    @Json(name = "isReadByUser")
    val isReadByUser: kotlin.Boolean,

    /* un id est un format UUID de type string */
    @Json(name = "refOrganizationConfig")
    val refOrganizationConfig: UUID,

    @Json(name = "codeDialogueType")
    val codeDialogueType: kotlin.String? = null,

    @Json(name = "patient")
    val patient: BaseUserDto? = null,

    @Json(name = "user")
    val user: BaseUserDto? = null,

    @Json(name = "offerLabel")
    val offerLabel: kotlin.String? = null,

    @Json(name = "codeSpecialty")
    val codeSpecialty: kotlin.String? = null,

    @Json(name = "doctor")
    val doctor: ShortDoctorDto? = null,

    @Json(name = "subject")
    val subject: kotlin.String? = null,

    @Json(name = "shortMessage")
    val shortMessage: kotlin.String? = null,

    /* un id est un format UUID de type string */
    @Json(name = "refOperator")
    val refOperator: UUID? = null,

    @Json(name = "codeDialogueRootStatus")
    val codeDialogueRootStatus: kotlin.String? = null,

    /* une date time */
    @Json(name = "dateAppointment")
    val dateAppointment: OffsetDateTime? = null

)
