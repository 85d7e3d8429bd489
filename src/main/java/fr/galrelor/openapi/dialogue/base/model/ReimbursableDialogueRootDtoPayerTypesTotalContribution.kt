/*
 * Holds four optional Double totals under the JSON keys CHI, EHI, PART and PAT, each defaulting to
 * null.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootDtoPayerTypesTotalContribution(
  @Json(name = "CHI") val CHI: Double? = null,
  @Json(name = "EHI") val EHI: Double? = null,
  @Json(name = "PART") val PART: Double? = null,
  @Json(name = "PAT") val PAT: Double? = null
)
