/*
 * Holds an optional HTTP method name under the JSON key method, defaulting to null.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpMethod(

    @Json(name = "method")
    val method: kotlin.String? = null

)
