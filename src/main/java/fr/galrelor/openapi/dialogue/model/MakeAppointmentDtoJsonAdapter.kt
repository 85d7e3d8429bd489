/*
 * Converts MakeAppointmentDto objects to and from JSON objects with three fields, all required.
 * fromJson collects the values in any order, skips unknown names and builds the object through its
 * constructor once the object ends. toJson writes refDuty, startDate and endDate in that order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime
import java.util.UUID

public class MakeAppointmentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MakeAppointmentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refDuty", "startDate", "endDate")

  private val refDutyAdapter: JsonAdapter<UUID> =
      moshi.adapter<UUID>(UUID::class.java, emptySet(), "refDuty")

  /**
   * Used for both startDate and endDate, since both are OffsetDateTime.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "startDate")

  override fun fromJson(reader: JsonReader): MakeAppointmentDto {
    var refDuty_: UUID? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with unexpectedNull naming the field; a repeated name keeps the
        // last value.
        0 -> refDuty_ = refDutyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("refDuty", "refDuty", reader)
        1 -> startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startDate", "startDate", reader)
        2 -> endDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "endDate", "endDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // With no defaulted parameters there is no mask or reflection: any field still null here was
    // absent, and missingProperty throws for the first such one in argument order.
    return MakeAppointmentDto(
        refDuty = refDuty_ ?: throw Util.missingProperty("refDuty", "refDuty", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader)
    )
  }

  /**
   * Writes all three fields unconditionally, since none of them can be null.
   */
  override fun toJson(writer: JsonWriter, value: MakeAppointmentDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refDuty")
    refDutyAdapter.toJson(writer, value.refDuty)

    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value.startDate)

    writer.name("endDate")
    offsetDateTimeAdapter.toJson(writer, value.endDate)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MakeAppointmentDto)"
}
