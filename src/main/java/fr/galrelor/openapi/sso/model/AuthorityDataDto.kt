/*
 * Holds an authority payload as three optional fields, all null by default, read from and written
 * to the JSON keys auth_token, authority and parameters.
 */
package fr.galrelor.openapi.sso.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorityDataDto (
    @Json(name = "auth_token")
    val authToken: String? = null,

    @Json(name = "authority")
    val authority: String? = null,

    @Json(name = "parameters")
    val parameters: Map<String, String>? = null
)
