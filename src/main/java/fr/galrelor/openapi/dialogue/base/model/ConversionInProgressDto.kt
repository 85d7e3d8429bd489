package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Représente un dialogue en cours de conversion
 */
@JsonClass(generateAdapter = true)
data class ConversionInProgressDto(
  /**
   * ID du dialogue en cours de conversion
   */
  @Json(name = "idDialogueRoot")
  val idDialogueRoot: Int,
  @Json(name = "refPatientfile")
  val refPatientfile: UUID,
)
