/*
 * Serializable time slot with a string id and start and end instants.
 */
package fr.galrelor.data.api.legacy.repositories

import app.serialization.time.OffsetDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

/**
 * Both bounds use OffsetDateTimeSerializer, since kotlinx serialization has no built-in serializer
 * for OffsetDateTime.
 */
@Serializable
@Deprecated("API representation outside repository")
data class TimeSlot(
    val id: String,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val start: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class)
    val end: OffsetDateTime
)
