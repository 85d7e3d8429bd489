/*
 * Operation outcome: succeeded is required, while the error list and the validation flag may be
 * absent and default to null.
 */
package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

@JsonClass(generateAdapter = true)
data class OperationResult (
    @Json(name="succeeded")
    val succeeded: Boolean,
    @Json(name="errorSet")
    val errorSet: List<OperationError>? = null,
    @Json(name="hasValidationErrors")
    val hasValidationErrors: Boolean? = null
)
