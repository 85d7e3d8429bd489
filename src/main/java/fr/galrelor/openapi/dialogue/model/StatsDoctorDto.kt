package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Statistics of a doctor's conversations, messages and time spent.
 */
@JsonClass(generateAdapter = true)
public data class StatsDoctorDto(
  @Json(name = "doctorId")
  public val doctorId: UUID,
  @Json(name = "date")
  public val date: OffsetDateTime,
  @Json(name = "numberOfConversationInProgress")
  public val numberOfConversationInProgress: Int,
  @Json(name = "numberOfConversationPooled")
  public val numberOfConversationPooled: Int,
  @Json(name = "numberOfMessagesCurrentMonth")
  public val numberOfMessagesCurrentMonth: Int,
  @Json(name = "numberOfMessagesLastMonth")
  public val numberOfMessagesLastMonth: Int,
  @Json(name = "timeSpentCurrentMonth")
  public val timeSpentCurrentMonth: Int,
  @Json(name = "timeSpentLastMonth")
  public val timeSpentLastMonth: Int,
  @Json(name = "conversationsInProgressSinceTwelveHours")
  public val conversationsInProgressSinceTwelveHours: List<ConversionInProgressDto>? = null,
)
