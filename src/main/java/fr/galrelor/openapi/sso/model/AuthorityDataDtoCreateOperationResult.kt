/*
 * Carries the outcome of a create call: a required succeeded flag, plus optional AuthorityDataDto
 * data, a list of OperationError entries and a validation flag, each null by default.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorityDataDtoCreateOperationResult (
    @Json(name = "succeeded")
    val succeeded: kotlin.Boolean,

    @Json(name = "data")
    val data: AuthorityDataDto? = null,

    @Json(name = "errorSet")
    val errorSet: List<OperationError>? = null,

    @Json(name = "hasValidationErrors")
    val hasValidationErrors: kotlin.Boolean? = null
)
