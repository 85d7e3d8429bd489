/*
 * Converts ConsultationReasonDto to and from a JSON object keyed weight, id, code, label and
 * category. fromJson puts each key into a nullable local in whatever order the keys arrive, skips
 * unknown keys, and builds the DTO only after the object closes. toJson writes the five keys in a
 * fixed order. One integer adapter serves both weight and id, and one string adapter serves both
 * code and label.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultationReasonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsultationReasonDto>() {
  /**
   * The position of each name here is the number selectName returns, so the branches in fromJson
   * must keep this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("weight", "id", "code", "label",
      "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "weight")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val categoryAdapter: JsonAdapter<ConsultationReasonCategoriesEnum> =
      moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(), "category")

  override fun toString(): String = "GeneratedJsonAdapter(${"ConsultationReasonDto"})"

  /**
   * A key repeated in the input overwrites the earlier value, because each branch simply reassigns
   * its local.
   */
  override fun fromJson(reader: JsonReader): ConsultationReasonDto {
    var weight: Int? = null
    var id: Int? = null
    var code: String? = null
    var label: String? = null
    var category: ConsultationReasonCategoriesEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
            reader)

        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        3 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)

        4 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and then its value are both
          // consumed to keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run only after endObject, and arguments are evaluated in order, so {"id":1} with
    // nothing else throws for weight first.
    return ConsultationReasonDto(
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsultationReasonDto?) {
    // Nulls are refused here; wrapping this adapter with nullSafe() handles them before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weight")
    intAdapter.toJson(writer, value_.weight)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
