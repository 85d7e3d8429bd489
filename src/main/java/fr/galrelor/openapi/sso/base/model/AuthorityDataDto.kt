/*
 * Moshi-mapped record of an auth token, an authority and string-to-string parameters, each
 * optional and null by default.
 */
package fr.galrelor.openapi.sso.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorityDataDto (
        @Json(name = "auth_token")
        val authToken: String? = null,

        @Json(name = "authority")
        val authority: String? = null,

        @Json(name = "parameters")
        val parameters: kotlin.collections.Map<String, String>? = null

)
