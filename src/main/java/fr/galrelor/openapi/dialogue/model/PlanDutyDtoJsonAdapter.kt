/*
 * Converts PlanDutyDto to and from JSON through adapters taken from Moshi at construction.
 * fromJson matches keys against the option list, skips unknown ones, and throws on null or missing
 * fields. Both UUID fields share one adapter, so refRoom and refDoctor are parsed and written the
 * same way.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime
import java.util.UUID

public class PlanDutyDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanDutyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refRoom", "startDate",
      "refDoctor")

  private val refRoomAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refRoom")

  private val startDateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

  /**
   * Key order in the input does not matter, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): PlanDutyDto {
    var refRoom: UUID? = null
    var startDate: OffsetDateTime? = null
    var refDoctor: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> refRoom = refRoomAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refRoom",
            "refRoom", reader)
        1 -> startDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        // refDoctor reuses refRoomAdapter, the only UUID adapter this class holds, so changing
        // that adapter affects both fields.
        2 -> refDoctor = refRoomAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDoctor",
            "refDoctor", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlanDutyDto(
      refRoom = refRoom ?: throw Util.missingProperty("refRoom", "refRoom", reader),
      startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
      refDoctor = refDoctor ?: throw Util.missingProperty("refDoctor", "refDoctor", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlanDutyDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refRoom")
    refRoomAdapter.toJson(writer, value_.refRoom)
    writer.name("startDate")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.name("refDoctor")
    refRoomAdapter.toJson(writer, value_.refDoctor)
    writer.endObject()
  }

  /**
   * 33 = 21 prefix characters + 11 for PlanDutyDto + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PlanDutyDto").append(')') }
}
