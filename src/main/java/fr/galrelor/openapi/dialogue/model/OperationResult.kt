package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Modèle stockant les informations résultantes d'un appel.
 * Elles permettent de préciser si l'appel a réussi et les erreurs le cas échéant.
 *
 * @property succeeded Etat de la requête.
 * @property errorSet Liste des erreurs métiers présentes dans la requête.
 * @property hasValidationErrors Présence d'erreurs de validation dans la requête.
 */
@JsonClass(generateAdapter = true)
data class OperationResult(
    @Json(name = "succeeded") val succeeded: Boolean,
    @Json(name = "errorSet") val errorSet: List<OperationError>? = null,
    @Json(name = "hasValidationErrors") val hasValidationErrors: Boolean? = null,
)
