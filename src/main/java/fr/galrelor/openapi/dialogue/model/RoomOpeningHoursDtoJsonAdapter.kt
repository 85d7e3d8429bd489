/*
 * Converts RoomOpeningHoursDto to and from JSON objects with Moshi. fromJson reads the three names
 * in any order through two delegate adapters and, since no parameter has a default, always calls
 * the primary constructor. toJson writes the names back in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoomOpeningHoursDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoomOpeningHoursDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "startTime",
      "endTime")

  /**
   * DayOfWeek is resolved through the Moshi passed in, so its JSON form depends on the adapter
   * that type gets there.
   */
  private val dayOfWeekAdapter: JsonAdapter<DayOfWeek> = moshi.adapter(DayOfWeek::class.java,
      emptySet(), "dayOfWeek")

  /**
   * Shared by startTime and endTime; its type is non-null, and a JSON null for either field is
   * rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startTime")

  override fun fromJson(reader: JsonReader): RoomOpeningHoursDto {
    var dayOfWeek: DayOfWeek? = null
    var startTime: String? = null
    var endTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dayOfWeek = dayOfWeekAdapter.fromJson(reader)
          if (dayOfWeek == null) {
            throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
          }
        }
        1 -> {
          startTime = stringAdapter.fromJson(reader)
          if (startTime == null) {
            throw Util.unexpectedNull("startTime", "startTime", reader)
          }
        }
        2 -> {
          endTime = stringAdapter.fromJson(reader)
          if (endTime == null) {
            throw Util.unexpectedNull("endTime", "endTime", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null was already rejected for each key; here a key absent from the object raises
    // missingProperty. For example, an object with only dayOfWeek and startTime fails on endTime.
    return RoomOpeningHoursDto(
        dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RoomOpeningHoursDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dayOfWeek")
    dayOfWeekAdapter.toJson(writer, value_.dayOfWeek)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 for the prefix, 19 for RoomOpeningHoursDto and 1 for the
   * parenthesis.
   */
  override fun toString(): String = StringBuilder(41).apply {
      append("GeneratedJsonAdapter(").append("RoomOpeningHoursDto").append(')')
    }.toString()
}
