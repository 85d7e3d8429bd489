package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IdentityValidationProcessStatusEnum(val value: String) {

  /**
   * Cette valeur est à renvoyer si l’utilisateur n’a pas encore renseigné ses données lors de la
   * soumission de la demande de contrôle d’identité
   */
  @Json(name = "NotDone") NOT_DONE("NotDone"),

  /** Cette valeur est à renvoyer lorsque la demande de contrôle d’identité s’est bien terminée */
  @Json(name = "Ok") OK("Ok"),

  /**
   * Cette valeur est à renvoyer lorsque la demande de contrôle d’identité n’est pas encore finie
   */
  @Json(name = "Pending") PENDING("Pending"),

  /**
   * Cette valeur est à renvoyer lorsque la validation n’a pas fonctionné à cause d’identités
   * différentes entre l'identité renseignée et le compte de l'utilisateur
   */
  @Json(name = "ErrorIDNamesDifferentsFromUserAccount")
  ERROR_ID_NAMES_DIFFERENTS_FROM_USER_ACCOUNT("ErrorIDNamesDifferentsFromUserAccount"),

  /**
   * Cette valeur est à renvoyer lorsque la validation n’a pas fonctionné à cause d’une pièce
   * d’identité non lisible
   */
  @Json(name = "ErrorNonReadableID") ERROR_NON_READABLE_ID("ErrorNonReadableID"),

  /**
   * Cette valeur est à renvoyer lorsque la validation n’a pas fonctionné à cause d’une pièce
   * d’identité invalide
   */
  @Json(name = "ErrorInvalidID") ERROR_INVALID_ID("ErrorInvalidID"),

  /**
   * Cette valeur est à renvoyer lorsque la pièce d’identité est transmise par voie papier
   */
  @Json(name = "OkProvidedInPaper") OK_PROVIDED_IN_PAPER("OkProvidedInPaper"),

  /**
   * Matched only by the literal "Unknown". Other unlisted strings do not map to this constant.
   */
  @Json(name = "Unknown") UNKNOWN("Unknown");

  /** Override toString() to avoid using the enum variable name as the value. */
  override fun toString(): kotlin.String = value

  /**
   * Empty, but it lets callers declare extension functions on the enum's companion.
   */
  companion object
}
