package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Document d'identité de l'utilisateur.
 */
@JsonClass(generateAdapter = true)
public data class IdentityVerificationDocumentObsolete(
  /* Identifiant du document. */

  @Json(name = "idDocument")
  val idDocument: UUID,
  /* Date de création du document */

  @Json(name = "dateCreation")
  val dateCreation: OffsetDateTime,
  /* Contenu du document. */

  @Json(name = "documentRawFile")
  val documentRawFile: ByteArray? = null,
  /* Etats d'avancement du dossier de preuve d'identité. */

  @Json(name = "identityValidationStatus")
  val identityValidationStatus: IdentityValidationStatusEnumObsolete? = null,
  /* Etats d'avancement du processus de preuve d'identité. */

  @Json(name = "identityValidationProcessStatus")
  val identityValidationProcessStatus: IdentityValidationProcessStatusEnumObsolete? = null,
  /* Libellé du document. */

  @Json(name = "title")
  val title: String? = null,
  /* Nom de fichier du document. */

  @Json(name = "fileName")
  val fileName: String? = null,
  /* Indicateur de type de fichier. */

  @Json(name = "contentType")
  val contentType: String? = null,
  /* Identifiant du type de document. */

  @Json(name = "codeDocumentType")
  val codeDocumentType: String? = null,
  /* Statut du document. */

  @Json(name = "documentStatus")
  val documentStatus: Int? = null,
  /* Libellé du statut du document. */

  @Json(name = "documentStatusLabel")
  val documentStatusLabel: String? = null,
  /* Identifiant de l'utilisateur auquel appartient le document. */

  @Json(name = "idUser")
  val idUser: UUID? = null,
  /* Nom de famille. */

  @Json(name = "lastname")
  val lastname: String? = null,
  /* Prénom. */

  @Json(name = "firstname")
  val firstname: String? = null,
  /* Date de naissance. */

  @Json(name = "birthdate")
  val birthdate: OffsetDateTime? = null,
  /* Numéro de téléphone fixe. */

  @Json(name = "phoneNumber")
  val phoneNumber: String? = null,
  /* Numéro de téléphone mobile. */

  @Json(name = "mobileNumber")
  val mobileNumber: String? = null,
  /* Courriel de l'utilisateur. */

  @Json(name = "email")
  val email: String? = null,
  /* Lieu de naissance. */

  @Json(name = "birthPlace")
  val birthPlace: String? = null,
  /* Identifiant de la référence pays de naissance. */

  @Json(name = "refBirthCountry")
  val refBirthCountry: UUID? = null,
  /* Date de la dernière demande de validation d'identité. */

  @Json(name = "identityValidationRequestDate")
  val identityValidationRequestDate: OffsetDateTime? = null,
  /* Date de dernière mise à jour de l’état d'avancement du dossier de preuve d'identité. */

  @Json(name = "identityValidationProcessUpdateDate")
  val identityValidationProcessUpdateDate: OffsetDateTime? = null,
  /* Identifiant de la référence identifiant l’univers du document. */

  @Json(name = "refUniverse")
  val refUniverse: UUID? = null,
)
