/*
 * Carries one required userCode string under the JSON key userCode.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAndAddSubscriptionRequestDto(
  @Json(name = "userCode") val userCode: String,
)
