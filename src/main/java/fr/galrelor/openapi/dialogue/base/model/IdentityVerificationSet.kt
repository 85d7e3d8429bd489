package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Model object permettant de créer un jeu de Certificat attaché à une demande de vérification
 * d'identité
 *
 * @param idDocument l'identifiant de ce jeu de certificat
 * @param dateCreation la date de création horodatée offset de ce jeu de certificat
 * @param title le titre du document lié au certificat
 * @param fileName le nom de fichier du document lié au certificat
 * @param contentType le type de contenu du document lié au certificat
 * @param codeDocumentType la référence ou le type de document
 * @param documentStatus le status du document lié au certificat
 * @param documentStatusLabel le libelle du status du document lié au certificat
 * @param idUser l'UUID de l'utilisateur lié au certificat
 * @param lastname le nom de famille de l'utilisateur lié au certificat
 * @param firstname le prénom de l'utilisateur lié au certificat
 * @param birthdate la date de naissance de l'utilisateur lié au certificat
 * @param phoneNumber le numéro de téléphone de l'utilisateur lié au certificat
 * @param mobileNumber le numéro de téléphone mobile de l'utilisateur lié au certificat
 * @param email l'adresse mail de l'utilisateur lié au certificat
 * @param birthPlace la ville de naissance de l'utilisateur lié au certificat
 * @param refBirthCountry référence du pays de naissance
 * @param identityValidationStatus le status de validation d'identité du document lié au certificat
 * @param identityValidationRequestDate la date de demande de validation d'identité du document lié
 * au certificat
 * @param identityValidationProcessStatus le processus de status de validation d'identité du
 * document lié au certificat
 * @param identityValidationProcessUpdateDate la date de mise à jour du processus de status de
 * validation d'identité du document lié au certificat
 * @param refUniverse référentiel dans lequel le user a été vérifié
 */
@JsonClass(generateAdapter = true)
data class IdentityVerificationSet(
    @Json(name = "idDocument")
    val idDocument: UUID,
    @Json(name = "dateCreation")
    val dateCreation: OffsetDateTime,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "fileName")
    val fileName: String? = null,
    @Json(name = "contentType")
    val contentType: String? = null,
    @Json(name = "codeDocumentType")
    val codeDocumentType: String? = null,
    @Json(name = "documentStatus")
    val documentStatus: Int? = null,
    @Json(name = "documentStatusLabel")
    val documentStatusLabel: String? = null,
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
    @Json(name = "refBirthCountry")
    val refBirthCountry: UUID? = null,
    @Json(name = "identityValidationStatus")
    val identityValidationStatus: IdentityValidationStatusEnum? = null,
    @Json(name = "identityValidationRequestDate")
    val identityValidationRequestDate: OffsetDateTime? = null,
    @Json(name = "identityValidationProcessStatus")
    val identityValidationProcessStatus: IdentityValidationProcessStatusEnum? = null,
    @Json(name = "identityValidationProcessUpdateDate")
    val identityValidationProcessUpdateDate: OffsetDateTime? = null,
    @Json(name = "refUniverse")
    val refUniverse: UUID? = null
)
