/*
 * Converts BookableDutyTimeSlotDto to and from a JSON object with the keys id, startDate and
 * endDate, passing each value to an adapter taken from the given Moshi instance. fromJson accepts
 * the keys in any order and skips unknown ones. It throws unless all three keys are present and
 * non-null. toJson always writes all three keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import app.util.StringUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime
import java.util.UUID

class BookableDutyTimeSlotDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BookableDutyTimeSlotDto>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers 0, 1 and 2 in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startDate", "endDate")

    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "id")

    /**
     * One adapter serves both startDate and endDate, for reading and for writing.
     */
    private val dateTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "startDate")

    override fun toString(): String = StringUtil.concatWithCapacity(45, "GeneratedJsonAdapter(BookableDutyTimeSlotDto)")

    override fun fromJson(reader: JsonReader): BookableDutyTimeSlotDto {
        reader.beginObject()
        var id: UUID? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = uuidAdapter.fromJson(reader)
                    // A key given as JSON null fails here at once, while an absent key is only
                    // caught after the loop. A repeated key overwrites the earlier value.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    startDate = dateTimeAdapter.fromJson(reader)
                    if (startDate == null) throw Util.unexpectedNull("startDate", "startDate", reader)
                }
                2 -> {
                    endDate = dateTimeAdapter.fromJson(reader)
                    if (endDate == null) throw Util.unexpectedNull("endDate", "endDate", reader)
                }
                -1 -> {
                    // An unmatched key makes selectName return -1. Both its name and its value are
                    // consumed so the loop can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (startDate == null) throw Util.missingProperty("startDate", "startDate", reader)
        if (endDate == null) throw Util.missingProperty("endDate", "endDate", reader)
        return BookableDutyTimeSlotDto(id, startDate, endDate)
    }

    override fun toJson(writer: JsonWriter, value: BookableDutyTimeSlotDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        uuidAdapter.toJson(writer, value.id)
        writer.name("startDate")
        dateTimeAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        dateTimeAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }
}
