/*
 * Converts DutyDto to and from JSON with Moshi, using UUID, OffsetDateTime and
 * List<ShortDoctorDto> adapters taken from the Moshi instance at construction. fromJson gathers
 * the five properties into nullable locals, skips unknown keys and then calls the primary
 * constructor. That call is always possible because every property is required. toJson writes the
 * same five properties in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import java.time.OffsetDateTime
import java.util.UUID

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class DutyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DutyDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "refRoom", "startDate",
      "endDate", "doctors")
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.javaObjectType, emptySet(),
      "id")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.javaObjectType, emptySet(), "startDate")

  /**
   * Built from the parameterized List<ShortDoctorDto> type, so each element is read and written
   * with the ShortDoctorDto adapter that Moshi resolves.
   */
  private val doctorListAdapter: JsonAdapter<List<ShortDoctorDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShortDoctorDto::class.java), emptySet(), "doctors")

  /**
   * Capacity 29 is the exact result length: 21 characters for the prefix, 7 for DutyDto and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("DutyDto").append(')') }

  override fun fromJson(reader: JsonReader): DutyDto {
    var id: UUID? = null
    var refRoom: UUID? = null
    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null
    var doctors: List<ShortDoctorDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from any adapter throws unexpectedNull at once, and keys that never appear are
        // reported by missingProperty after endObject.
        0 -> id = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> refRoom = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refRoom",
            "refRoom", reader)
        2 -> startDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "startDate", reader)
        3 -> endDate = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "endDate", reader)
        4 -> doctors = doctorListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doctors",
            "doctors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are no default values, so no mask or reflective constructor is needed. If several
    // properties are absent, the first one in argument order is the one reported.
    return DutyDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        refRoom = refRoom ?: throw Util.missingProperty("refRoom", "refRoom", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
        doctors = doctors ?: throw Util.missingProperty("doctors", "doctors", reader)
    )
  }

  /**
   * The value itself must be non-null. To write a null DutyDto, the adapter has to be wrapped with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: DutyDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    uuidAdapter.toJson(writer, value.id)
    writer.name("refRoom")
    uuidAdapter.toJson(writer, value.refRoom)
    writer.name("startDate")
    offsetDateTimeAdapter.toJson(writer, value.startDate)
    writer.name("endDate")
    offsetDateTimeAdapter.toJson(writer, value.endDate)
    writer.name("doctors")
    doctorListAdapter.toJson(writer, value.doctors)
    writer.endObject()
  }
}
