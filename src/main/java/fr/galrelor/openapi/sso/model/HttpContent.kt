/*
 * Wraps an optional list of header key-value pairs under the JSON key headers, defaulting to null.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpContent(

    @Json(name = "headers")
    val headers: kotlin.collections.List<StringStringIEnumerableKeyValuePair>? = null

)
