/*
 * Carries a per-doctor statistics snapshot identified by doctorId and an OffsetDateTime. It has
 * eight required fields, six of them Int counts, plus an optional list of ConversionInProgressDto
 * that defaults to null, so JSON without that key still maps. generateAdapter = true has Moshi use
 * a generated adapter instead of reflection.
 */
package fr.galrelor.openapi.dialogue.base.model

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatsDoctorDto(

    @Json(name = "doctorId") val doctorId: java.util.UUID,

    @Json(name = "date") val date: java.time.OffsetDateTime,

    @Json(name = "numberOfConversationInProgress") val numberOfConversationInProgress: kotlin.Int,

    @Json(name = "numberOfConversationPooled") val numberOfConversationPooled: kotlin.Int,

    @Json(name = "numberOfMessagesCurrentMonth") val numberOfMessagesCurrentMonth: kotlin.Int,

    @Json(name = "numberOfMessagesLastMonth") val numberOfMessagesLastMonth: kotlin.Int,

    @Json(name = "timeSpentCurrentMonth") val timeSpentCurrentMonth: kotlin.Int,

    @Json(name = "timeSpentLastMonth") val timeSpentLastMonth: kotlin.Int,

    @Json(name = "conversationsInProgressSinceTwelveHours") val conversationsInProgressSinceTwelveHours: kotlin.collections.List<ConversionInProgressDto>? = null
) {

}
