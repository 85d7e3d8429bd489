/*
 * Holds a response outcome with three properties that must always be supplied: the error flag, the
 * error type and the HTTP status. Six optional properties default to null: the response message,
 * the raw text, a parsed JSON map, an exception value and two error strings. The @Json annotations
 * on both the parameter and the getter fix each JSON name, and generateAdapter = true pairs the
 * class with TokenRevocationResponseJsonAdapter.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRevocationResponse(
    @param:Json(name = "isError") @get:Json(name = "isError") val isError: Boolean,
    @param:Json(name = "errorType") @get:Json(name = "errorType") val errorType: ResponseErrorType,
    @param:Json(name = "httpStatusCode") @get:Json(name = "httpStatusCode") val httpStatusCode: HttpStatusCode,
    @param:Json(name = "httpResponse") @get:Json(
        name = "httpResponse",
    ) val httpResponse: HttpResponseMessage? = null,
    @param:Json(name = "raw") @get:Json(name = "raw") val raw: String? = null,
    @param:Json(name = "json") @get:Json(name = "json") val json: kotlin.collections.Map<String, kotlin.Any>? = null,
    @param:Json(name = "exception") @get:Json(name = "exception") val exception: kotlin.Any? = null,
    @param:Json(name = "httpErrorReason") @get:Json(name = "httpErrorReason") val httpErrorReason: String? = null,
    @param:Json(name = "error") @get:Json(name = "error") val error: String? = null,
)
