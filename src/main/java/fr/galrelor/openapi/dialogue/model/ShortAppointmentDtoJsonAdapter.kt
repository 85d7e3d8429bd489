/*
 * Maps ShortAppointmentDto to and from a JSON object of five required keys through Moshi. The
 * constructor gets adapters for UUID, OffsetDateTime, AppointmentStatus and primitive int from the
 * given Moshi instance. That instance must be able to supply each of them, or construction fails.
 * fromJson accepts the keys in any order and rejects absent ones at the end. toJson writes the
 * keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime
import java.util.UUID

class ShortAppointmentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShortAppointmentDto>() {
    /**
     * The indices 0 to 4 that selectName returns follow this order of keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idAppointment",
            "startDate", "endDate", "status", "refDialogueRoot")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "idAppointment")

    /**
     * This adapter is shared by startDate and endDate. Nothing here checks that endDate comes
     * after startDate.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

    private val appointmentStatusAdapter: JsonAdapter<AppointmentStatus> =
            moshi.adapter(AppointmentStatus::class.java, emptySet(), "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "refDialogueRoot")

    override fun fromJson(reader: JsonReader): ShortAppointmentDto {
        var idAppointment: UUID? = null
        var startDate: OffsetDateTime? = null
        var endDate: OffsetDateTime? = null
        var status: AppointmentStatus? = null
        var refDialogueRoot: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value. A JSON null for any key
            // throws at once through unexpectedNull.
            when (reader.selectName(options)) {
                0 -> idAppointment = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "idAppointment", "idAppointment", reader)
                1 -> startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startDate", "startDate", reader)
                2 -> endDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endDate", "endDate", reader)
                3 -> status = appointmentStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader)
                4 -> refDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refDialogueRoot", "refDialogueRoot", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws through missingProperty, checked in argument order. So only the
        // first missing key in the order idAppointment, startDate, endDate, status,
        // refDialogueRoot is reported.
        return ShortAppointmentDto(idAppointment = idAppointment ?: throw
        Util.missingProperty("idAppointment", "idAppointment", reader), startDate =
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader), endDate
                = endDate ?: throw Util.missingProperty("endDate", "endDate", reader), status =
                status ?: throw Util.missingProperty("status", "status", reader), refDialogueRoot =
                refDialogueRoot ?: throw Util.missingProperty("refDialogueRoot", "refDialogueRoot",
                reader))
    }

    override fun toJson(writer: JsonWriter, value_: ShortAppointmentDto?) {
        // A null DTO is rejected here. Nullable positions need the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("idAppointment")
        uuidAdapter.toJson(writer, value_.idAppointment)
        writer.name("startDate")
        offsetDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        offsetDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("status")
        appointmentStatusAdapter.toJson(writer, value_.status)
        writer.name("refDialogueRoot")
        intAdapter.toJson(writer, value_.refDialogueRoot)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of the result: 21 for the prefix, 19 for
     * ShortAppointmentDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("ShortAppointmentDto")
        append(')')
    }

}
