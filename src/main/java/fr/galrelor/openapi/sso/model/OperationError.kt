/*
 * Describes an operation error with an optional code, description and inner message, each
 * defaulting to null.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OperationError(
    @Json(name = "code")
    public val code: kotlin.String? = null,
    @Json(name = "description")
    public val description: kotlin.String? = null,
    @Json(name = "innerMessage")
    public val innerMessage: kotlin.String? = null,
)
