/*
 * Holds an optional method string that defaults to null.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HttpMethod (

    @Json(name = "method")
    val method: kotlin.String? = null

)
