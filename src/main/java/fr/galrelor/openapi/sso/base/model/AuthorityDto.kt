/*
 * Moshi-mapped authority record: an optional string-to-string payload map and an optional token,
 * both null by default.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorityDto (
    @Json(name = "payload")
    val payload: kotlin.collections.Map<String, String>? = null,

    @Json(name = "token")
    val token: String? = null
)
