package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Modèle métier de l'OperationResult
 *
 * @param succeeded Indique si l'operation est une reussite
 * @param errorSet Liste des erreurs
 * @param hasValidationErrors Indique la présence d'erreurs de validation
 */
@JsonClass(generateAdapter = true)
data class OperationResult(

    @Json(name = "succeeded")
    val succeeded: kotlin.Boolean,

    @Json(name = "errorSet")
    val errorSet: kotlin.collections.List<OperationError>? = null,

    @Json(name = "hasValidationErrors")
    val hasValidationErrors: kotlin.Boolean? = null,
)
