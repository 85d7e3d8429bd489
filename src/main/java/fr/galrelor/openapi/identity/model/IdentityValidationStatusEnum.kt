package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class IdentityValidationStatusEnum(val value: String) {

  /**
   * Cette valeur est à renvoyer lorsque l’identité de l’utilisateur n’est pas encore contrôlée
   */
  @Json(name = "Unauthorized") UNAUTHORIZED("Unauthorized"),

  /** Cette valeur est à renvoyer lorsque l’identité de l’utilisateur a été contrôlée */
  @Json(name = "Validated") VALIDATED("Validated"),

  /**
   * Cette valeur est à renvoyer lorsque l’utilisateur est en attente de la réponse à sa demande de
   * contrôle d’identité
   */
  @Json(name = "ValidationInProgress") VALIDATION_IN_PROGRESS("ValidationInProgress"),

  /**
   * Cette valeur est à renvoyer lorsque l’on ne connait pas le statut de validation de l’utilisateur
   */
  @Json(name = "Unknown") UNKNOWN("Unknown"),

  /**
   * Constants are matched by exact string, so an unlisted status does not become UNKNOWN.
   */
  @Json(name = "ReportedByUser") REPORTED_BY_USER("ReportedByUser");

  /** Override toString() to avoid using the enum variable name as the value. */
  override fun toString(): kotlin.String = value

  companion object
}
