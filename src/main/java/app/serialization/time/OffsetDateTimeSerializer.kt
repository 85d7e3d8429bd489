/*
 * kotlinx.serialization serializer that writes an OffsetDateTime as one string and parses it back.
 * The descriptor declares a primitive string kind named OffsetDateTime.
 */
package app.serialization.time

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("OffsetDateTime", PrimitiveKind.STRING)

    /**
     * Throws DateTimeParseException when the text has no offset part or is not in ISO-8601 form.
     */
    override fun deserialize(decoder: Decoder): OffsetDateTime =
        OffsetDateTime.parse(decoder.decodeString())

    override fun serialize(
        encoder: Encoder,
        value: OffsetDateTime,
    ) {
        // toString leaves out zero seconds, for example 10:00+02:00, and parse accepts that form
        // again.
        encoder.encodeString(value.toString())
    }
}
