/*
 * Converts PlanDutyAdminDto to and from JSON using per-field adapters taken from Moshi and matched
 * by index against the option list. fromJson accepts keys in any order and skips unknown ones. It
 * throws if any field is null, or if a field is still missing once the object ends. toJson writes
 * the three fields in declaration order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime
import java.util.UUID

public class PlanDutyAdminDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanDutyAdminDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refRoom", "startDate",
      "refDoctors")

  private val refRoomAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "refRoom")

  private val startDateAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startDate")

  /**
   * Built from a parameterized List<UUID> type, so each element goes through the UUID adapter. An
   * empty JSON array is accepted and gives an empty list.
   */
  private val refDoctorsAdapter: JsonAdapter<List<UUID>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UUID::class.java), emptySet(), "refDoctors")

  public override fun fromJson(reader: JsonReader): PlanDutyAdminDto {
    var refRoom: UUID? = null
    var startDate: OffsetDateTime? = null
    var refDoctors: List<UUID>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> refRoom = refRoomAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refRoom",
            "refRoom", reader)
        1 -> startDate = startDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        2 -> refDoctors = refDoctorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refDoctors",
            "refDoctors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The presence check runs only after endObject, so every key is consumed before a missing
    // field is reported.
    reader.endObject()
    return PlanDutyAdminDto(
      refRoom = refRoom ?: throw Util.missingProperty("refRoom", "refRoom", reader),
      startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
      refDoctors = refDoctors ?: throw Util.missingProperty("refDoctors", "refDoctors", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlanDutyAdminDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refRoom")
    refRoomAdapter.toJson(writer, value_.refRoom)
    writer.name("startDate")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.name("refDoctors")
    refDoctorsAdapter.toJson(writer, value_.refDoctors)
    writer.endObject()
  }

  /**
   * 38 = 21 prefix characters + 16 for PlanDutyAdminDto + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlanDutyAdminDto").append(')') }
}
