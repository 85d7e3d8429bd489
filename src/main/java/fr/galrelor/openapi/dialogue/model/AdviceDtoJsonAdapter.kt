/*
 * Reads and writes AdviceDto as a JSON object whose five keys are all required, using one String
 * adapter for content and label and one Int adapter for the three ids. fromJson rejects an
 * explicit null as soon as it reads one. After the object closes, it rejects any key that never
 * appeared. No property has a default, so it calls the constructor directly and needs no mask or
 * cached constructor. toJson writes the five keys in options order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class AdviceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AdviceDto>() {

  /**
   * The index order must match the when branches, from 0 for content to 4 for label.
   */
  val options: JsonReader.Options = JsonReader.Options.of("content", "refConsultationReason",
      "id", "refTarget", "label")

  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "content")

  val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "refConsultationReason")

  override fun fromJson(reader: JsonReader): AdviceDto {
    var content: String? = null
    var refConsultationReason: Int? = null
    var id: Int? = null
    var refTarget: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so only the last one is used.
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
              reader)
        }
        1 -> {
          refConsultationReason = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "refConsultationReason", "refConsultationReason", reader)
        }
        2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> {
          refTarget = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refTarget",
              "refTarget", reader)
        }
        4 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only here, after endObject, in argument order, so the first absent
    // key among content, refConsultationReason, id, refTarget and label is the one reported.
    return AdviceDto(content ?: throw Util.missingProperty("content", "content", reader),
        refConsultationReason ?: throw Util.missingProperty("refConsultationReason",
            "refConsultationReason", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        refTarget ?: throw Util.missingProperty("refTarget", "refTarget", reader),
        label ?: throw Util.missingProperty("label", "label", reader))
  }

  override fun toJson(writer: JsonWriter, value_: AdviceDto?) {
    // Nulls are refused; wrap the adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("refConsultationReason")
    intAdapter.toJson(writer, value_.refConsultationReason)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("refTarget")
    intAdapter.toJson(writer, value_.refTarget)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  /**
   * 31 = 21 prefix characters + 9 for AdviceDto + 1.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("AdviceDto").append(')')
  }
}
