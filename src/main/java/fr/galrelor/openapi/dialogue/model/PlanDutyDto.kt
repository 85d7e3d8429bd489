/*
 * Assigns one doctor, given by UUID, to a room at a start time. Every field is required and has no
 * default.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class PlanDutyDto(
  @Json(name = "refRoom")
  public val refRoom: UUID,
  @Json(name = "startDate")
  public val startDate: OffsetDateTime,
  @Json(name = "refDoctor")
  public val refDoctor: UUID,
)
