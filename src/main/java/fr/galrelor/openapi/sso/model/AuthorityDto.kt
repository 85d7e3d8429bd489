/*
 * Holds an optional string map payload and an optional token, both null by default, keyed payload
 * and token in JSON.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorityDto (
    @Json(name = "payload")
    val payload: Map<String, String>? = null,

    @Json(name = "token")
    val token: String? = null
)
