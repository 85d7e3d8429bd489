package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model permettant de stocker une erreur métier lors d'un appel.
 *
 * @property code Code de l'erreur.
 * @property description Message de l'erreur.
 * @property innerMessage Message secondaire ajoutant de l'information sur l'erreur.
 */
@JsonClass(generateAdapter = true)
data class OperationError(
    @Json(name = "code") val code: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "innerMessage") val innerMessage: String? = null,
)
