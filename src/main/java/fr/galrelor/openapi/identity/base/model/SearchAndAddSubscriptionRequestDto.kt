/*
 * Request body carrying a single required user code, serialized by a Moshi-generated adapter.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAndAddSubscriptionRequestDto(
    @Json(name = "userCode")
    val userCode: String,
)
