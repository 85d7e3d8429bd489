/*
 * Holds five optional JSON numbers, one per payer key, each null when absent; the MDCompliance key
 * maps to the property mdCompliance.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReimbursableDialogueRootDtoPayerTypesTotalContribution(
  @Json(name = "CHI")
  val CHI: Double? = null,
  @Json(name = "EHI")
  val EHI: Double? = null,
  @Json(name = "PART")
  val PART: Double? = null,
  @Json(name = "PAT")
  val PAT: Double? = null,
  @Json(name = "MDCompliance")
  val mdCompliance: Double? = null,
)
