/*
 * Request body naming a patient, an offer and a language, with three optional parts.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi decodes this class through its companion adapter. Absent optional keys take the null
 * defaults, and absent required keys fail.
 */
@JsonClass(generateAdapter = true)
public data class PatientOfferFinancingOptionsRequestDto(
  @Json(name = "patientUserId")
  public val patientUserId: UUID,
  @Json(name = "offerId")
  public val offerId: Int,
  @Json(name = "languageCode")
  public val languageCode: LanguagesCodes,
  @Json(name = "codeDialogueType")
  public val codeDialogueType: String? = null,
  @Json(name = "appointment")
  public val appointment: MakeAppointmentDto? = null,
  @Json(name = "optionalInformations")
  public val optionalInformations: OptionalInformationsDto? = null,
) {
}
