package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * OperationResult
 */

@JsonClass(generateAdapter = true)
data class OperationResult (
    @Json(name = "succeeded")
    val succeeded: kotlin.Boolean,
    @Json(name = "errorSet")
    val errorSet: kotlin.collections.List<OperationError>? = null,
    @Json(name = "hasValidationErrors")
    val hasValidationErrors: kotlin.Boolean? = null
) {
}
