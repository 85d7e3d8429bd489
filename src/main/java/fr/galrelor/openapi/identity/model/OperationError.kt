package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * OperationError
 */

@JsonClass(generateAdapter = true)
data class OperationError (
    @Json(name = "code")
    val code: kotlin.String? = null,
    @Json(name = "description")
    val description: kotlin.String? = null,
    @Json(name = "innerMessage")
    val innerMessage: kotlin.String? = null
) {
}
