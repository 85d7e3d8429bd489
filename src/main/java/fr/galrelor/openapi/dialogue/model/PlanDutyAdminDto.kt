/*
 * Assigns a room and start time to a list of doctors given by UUID. All three fields are required
 * and have no defaults.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class PlanDutyAdminDto(
  @Json(name = "refRoom")
  public val refRoom: UUID,
  @Json(name = "startDate")
  public val startDate: OffsetDateTime,
  @Json(name = "refDoctors")
  public val refDoctors: List<UUID>,
)
