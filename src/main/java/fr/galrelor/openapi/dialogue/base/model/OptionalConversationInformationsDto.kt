package fr.galrelor.openapi.dialogue.base.model

import p7.Json
import p7.JsonClass

/**
 * careSheetToSSConsent and jaldeNiaAvailability have no defaults, so both are required. Only
 * insuranceCard may be omitted or null.
 */
@JsonClass(generateAdapter = true)
data class OptionalConversationInformationsDto (
  @Json(name="careSheetToSSConsent")
  val careSheetToSSConsent: CareSheetToSSConsentStatusEnum,
  @Json(name="jaldeNiaAvailability")
  val jaldeNiaAvailability: JaldeNiaDialogueRootStatusEnum,
  @Json(name="insuranceCard")
  val insuranceCard: ApiInsuranceCardDto? = null
)
