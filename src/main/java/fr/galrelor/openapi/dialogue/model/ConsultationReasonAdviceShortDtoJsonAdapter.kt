/*
 * Converts ConsultationReasonAdviceShortDto to and from a JSON object with two required integer
 * keys, id and refTarget. Reading keeps each value in a nullable local and builds the DTO only
 * after the object closes. Writing emits both keys in a fixed order through one shared Int
 * adapter.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultationReasonAdviceShortDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<ConsultationReasonAdviceShortDto>() {
  /**
   * selectName returns a key's position in this list, so 0 is id and 1 is refTarget in the when of
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "refTarget")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Capacity 54 is the exact result length: 21 for the prefix, 32 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(")
    append("ConsultationReasonAdviceShortDto")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ConsultationReasonAdviceShortDto {
    var id: Int? = null
    var refTarget: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> refTarget = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("refTarget", "refTarget", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, and missingProperty turns that into a
    // thrown exception.
    return ConsultationReasonAdviceShortDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        refTarget = refTarget ?: throw Util.missingProperty("refTarget", "refTarget", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsultationReasonAdviceShortDto?) {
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
