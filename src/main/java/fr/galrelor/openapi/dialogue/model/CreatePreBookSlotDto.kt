/*
 * Names a planned activity by UUID along with start and end date-times carrying offsets; none of
 * the three JSON keys has a default.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID

@JsonClass(generateAdapter = true)
public data class CreatePreBookSlotDto(
    @Json(name = "plannedActivityId") public val plannedActivityId: UUID,
    @Json(name = "startDate") public val startDate: OffsetDateTime,
    @Json(name = "endDate") public val endDate: OffsetDateTime,
)
