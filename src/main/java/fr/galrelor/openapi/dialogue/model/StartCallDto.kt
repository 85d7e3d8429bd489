package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO encapsulate the info for starting a call between Doctor and Patient
 */
@JsonClass(generateAdapter = true)
public data class StartCallDto(
  @Json(name = "refDialogueRoot")
  public val refDialogueRoot: Int,
  @Json(name = "doctorNumber")
  public val doctorNumber: String? = null,
  @Json(name = "patientNumber")
  public val patientNumber: String? = null,
)
