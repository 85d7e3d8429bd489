/*
 * Reads and writes ConsultationReasonFormDto as a JSON object with the integer keys id and
 * refTarget, both handled by one shared int adapter. fromJson accepts the keys in any order,
 * ignores other keys, and then requires both. toJson always emits id before refTarget.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultationReasonFormDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsultationReasonFormDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "refTarget")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"ConsultationReasonFormDto"})"

  override fun fromJson(reader: JsonReader): ConsultationReasonFormDto {
    var id: Int? = null
    var refTarget: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"refTarget":7,"x":0,"id":3} yields indices 1, -1 and 0, and so builds id 3 and
      // refTarget 7.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> refTarget = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refTarget",
            "refTarget", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only here, after the whole object has been consumed.
    return ConsultationReasonFormDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        refTarget = refTarget ?: throw Util.missingProperty("refTarget", "refTarget", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsultationReasonFormDto?) {
    // Null input is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("refTarget")
    intAdapter.toJson(writer, value_.refTarget)
    writer.endObject()
  }
}
