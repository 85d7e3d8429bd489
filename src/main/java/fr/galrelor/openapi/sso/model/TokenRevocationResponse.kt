/*
 * Holds a response record read from and written to JSON. Four properties (the body element, the
 * error flag, the error kind and the HTTP status) have no default and must be supplied. The other
 * six default to null when absent.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRevocationResponse(

    @Json(name = "json")
    val json: JsonElement,

    @Json(name = "isError")
    val isError: Boolean,

    @Json(name = "errorType")
    val errorType: ResponseErrorType,

    @Json(name = "httpStatusCode")
    val httpStatusCode: HttpStatusCode,

    @Json(name = "httpResponse")
    val httpResponse: HttpResponseMessage? = null,

    @Json(name = "raw")
    val raw: String? = null,

    @Json(name = "exception")
    val exception: Any? = null,

    @Json(name = "httpErrorReason")
    val httpErrorReason: String? = null,

    @Json(name = "error")
    val error: String? = null,

    @Json(name = "dPoPNonce")
    val dPoPNonce: String? = null

)
