/*
 * Converts a CreatePreBookSlotDto to and from a JSON object with three required keys: planned
 * activity id, start date and end date. Reading walks the object once and dispatches each key by
 * its index in the option list to a UUID or OffsetDateTime adapter. The DTO is built only after
 * the object is closed. Writing emits the same three keys in that order. The nested adapters come
 * from the Moshi instance given to the constructor and serve both directions.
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

class CreatePreBookSlotDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePreBookSlotDto>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 is plannedActivityId, 1 is
     * startDate and 2 is endDate.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("plannedActivityId", "startDate", "endDate")

    private val plannedActivityIdAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "plannedActivityId"
        )

    /**
     * One OffsetDateTime adapter serves both startDate and endDate, for reading and for writing.
     */
    private val dateAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

    /**
     * The number passed equals the label's length: 21 characters for the prefix, 20 for the class
     * name and 1 for the closing parenthesis, giving 42.
     */
    override fun toString(): String =
        StringUtil.concatWithCapacity(
            42,
            "GeneratedJsonAdapter(CreatePreBookSlotDto)"
        )

    @Suppress("LocalVariableName")
    override fun fromJson(reader: JsonReader): CreatePreBookSlotDto {
        var plannedActivityId: UUID? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any of the three keys fails at once with unexpectedNull. A key that
            // never appears fails later with missingProperty, when the DTO is built after
            // endObject.
            when (reader.selectName(options)) {
                0 -> plannedActivityId =
                    plannedActivityIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "plannedActivityId", "plannedActivityId", reader
                        )
                1 -> startDate =
                    dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startDate", "startDate", reader
                        )
                2 -> endDate =
                    dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "endDate", "endDate", reader
                        )
                else -> {
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // then its value must both be skipped to keep the reader aligned. Unknown keys
                    // are therefore ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreatePreBookSlotDto(
             plannedActivityId = plannedActivityId
                ?: throw Util.missingProperty(
                    "plannedActivityId", "plannedActivityId", reader
                ),
            startDate = startDate
                ?: throw Util.missingProperty("startDate", "startDate", reader),
            endDate = endDate
                ?: throw Util.missingProperty("endDate", "endDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePreBookSlotDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plannedActivityId")
        plannedActivityIdAdapter.toJson(writer, value_.plannedActivityId)
        writer.name("startDate")
        dateAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        dateAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
