/*
 * Holds one required status, read from and written to the JSON key status.
 */
package fr.galrelor.openapi.identity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SMRStatusResponseDto(
  @Json(name = "status") val status: SMRStatusDte,
)
