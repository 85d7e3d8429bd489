/*
 * Serialises ConsultationReasonShortDto as a JSON object with id, code, label and category, and
 * parses it back. Parsing loops over the keys in any order, dispatches on the index selectName
 * returns, and drops unknown keys. All four fields are required once the object ends. Writing
 * emits the same four keys in a fixed order.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultationReasonShortDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsultationReasonShortDto>() {
  /**
   * The branch numbers 0 to 3 in fromJson follow this order, so inserting a name here shifts every
   * later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "label", "category")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The field name given to the lookup does not restrict its use; this adapter also decodes and
   * writes label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val categoryAdapter: JsonAdapter<ConsultationReasonCategoriesEnum> =
      moshi.adapter(ConsultationReasonCategoriesEnum::class.java, emptySet(), "category")

  override fun toString(): String = "GeneratedJsonAdapter(${"ConsultationReasonShortDto"})"

  override fun fromJson(reader: JsonReader): ConsultationReasonShortDto {
    var id: Int? = null
    var code: String? = null
    var label: String? = null
    var category: ConsultationReasonCategoriesEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)

        3 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the unmatched name, so both the name and its
          // value must be skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":2,"code":"a"} the loop ends with label and category still null, and the check for
    // label throws first.
    return ConsultationReasonShortDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsultationReasonShortDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
