/*
 * Holds an optional list of header key/value pairs whose constructor default is null.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpContent (

    @Json(name = "headers")
    val headers: kotlin.collections.List<StringStringIEnumerableKeyValuePair>? = null

)
