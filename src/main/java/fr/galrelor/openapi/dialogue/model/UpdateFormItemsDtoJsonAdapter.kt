/*
 * Maps UpdateFormItemsDto to and from a JSON object with "id" and "content". Both properties are
 * required, so there is no default mask or reflective constructor. Missing keys and null values
 * fail fast with Moshi exceptions.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UpdateFormItemsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateFormItemsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdateFormItemsDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateFormItemsDto {
    // These are nullable only so the code can tell "never seen" apart from "seen".
    var id: Int? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A null value for "id" throws at once, before the rest of the object is read.
          id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          content = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":3}, content is still null here, and missingProperty reports "content".
    return UpdateFormItemsDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateFormItemsDto?) {
    // Writing a null value is rejected; wrapping the adapter with nullSafe() permits it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("content")
    this.stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
