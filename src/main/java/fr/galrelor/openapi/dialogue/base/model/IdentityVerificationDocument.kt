package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Identity verification details of a document.
 */

@JsonClass(generateAdapter = true)
data class IdentityVerificationDocument(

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

    /* Statut d'avancement du processus d'authentification de l'état civil du correspondant. */
    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnum? = null,

    /* Date à laquelle la demande d'authentification de l'état civil de l'utilisateur a été demandée. */
    @Json(name = "identityValidationRequestDate")
    val identityValidationRequestDate: java.time.OffsetDateTime? = null,

    /* Statut du processus d'authentification en cours de l'état civil de l'utilisateur. */
    @Json(name = "identityValidationProcessStatus")
    val identityValidationProcessStatus: IdentityValidationProcessStatusEnum? = null,

    /* Date à laquelle le statut du processus d'authentification de l'état civil de l'utilisateur a été mis à jour. */
    @Json(name = "identityValidationProcessUpdateDate")
    val identityValidationProcessUpdateDate: java.time.OffsetDateTime? = null,

    @Json(name = "refUniverse")
    val refUniverse: java.util.UUID? = null
) {

}
