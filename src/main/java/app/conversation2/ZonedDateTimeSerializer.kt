/*
 * Writes a LocalDateTime as its ISO string and reads several timestamp shapes back. A trailing Z
 * is dropped and the rest is read as is. Full-second and minute-precision forms parse directly,
 * and forms with a trailing offset are shifted to UTC. Any other shape is rejected.
 */
package app.conversation2

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Deprecated(message = "")
object ZonedDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("ZonedLocalDateTime", PrimitiveKind.STRING)

    /**
     * The patterns check only lengths and the offset sign, not digits; the parse calls reject
     * malformed content.
     */
    private val offsetPattern: Regex by lazy { "^.{10}.{8,15}[+-].{2,5}$".toRegex() }
    private val dateTimePattern: Regex by lazy { "^.{10}.{8,15}$".toRegex() }
    private val minutePattern: Regex by lazy { "^.{10}.{5,10}$".toRegex() }

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // toString drops zero seconds, which gives the 16-character form that the minute branch
        // reads back.
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): LocalDateTime {
        val raw: String = decoder.decodeString()
        return when {
            // The Z suffix is not used to shift the time; the text before it is taken as the local
            // value.
            raw.endsWith('Z') -> LocalDateTime.parse(raw.substringBefore('Z'))
            raw.endsWith('z') -> LocalDateTime.parse(raw.substringBefore('z'))
            // 19 characters is a 10-character date plus the separator and hh:mm:ss.
            raw.length == 19 && dateTimePattern.matches(raw) -> LocalDateTime.parse(raw)
            // Appending :00 supplies the seconds missing from a 16-character value.
            raw.length == 16 && minutePattern.matches(raw) -> LocalDateTime.parse("${raw}:00")
            offsetPattern.matches(raw) -> {
                // The last six characters hold the UTC offset
                val ldt = LocalDateTime.parse(raw.substring(0, raw.length - 6))
                val zoffset = TimeZone.of(raw.substring(raw.length - 6))
                // The local time is placed at the offset, turned into an instant and read back in
                // UTC, so 10:00 at +02:00 becomes 08:00.
                return ldt.toJavaLocalDateTime().atZone(zoffset.toJavaZoneId()).toInstant().toKotlinInstant().toLocalDateTime(TimeZone.UTC)
            }

            else -> throw IllegalArgumentException("Date \"$raw\" is not RFC3339 compatible")
        }
    }
}
