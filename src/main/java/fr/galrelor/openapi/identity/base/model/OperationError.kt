package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Modèle métier de l'OperationError
 *
 * @param code Code
 * @param description Description
 * @param innerMessage Message d'origine
 */
@JsonClass(generateAdapter = true)
data class OperationError(

    @Json(name = "code")
    val code: kotlin.String? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "innerMessage")
    val innerMessage: kotlin.String? = null,
)
