/*
 * Moshi-mapped result of a create operation: a required succeeded flag, plus optional
 * AuthorityDataDto data, an OperationError list and a validation-error flag, all null by default.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorityDataDtoCreateOperationResult (
        @Json(name = "succeeded")
        val succeeded: kotlin.Boolean,

        @Json(name = "data")
        val `data`: AuthorityDataDto? = null,

        @Json(name = "errorSet")
        val errorSet: kotlin.collections.List<OperationError>? = null,

        @Json(name = "hasValidationErrors")
        val hasValidationErrors: kotlin.Boolean? = null

)
