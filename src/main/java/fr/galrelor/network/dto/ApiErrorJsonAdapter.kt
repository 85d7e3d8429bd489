/*
 * Converts ApiError to and from a JSON object. fromJson matches each name against a fixed options
 * table, accepts fields in any order, skips unknown names with their values, and builds the result
 * only after the closing brace. code is the only required field, while description and
 * innerMessage may be absent or null. toJson writes the three names in a fixed order.
 */
package fr.galrelor.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiError>() {
  /**
   * Positions in this table are the indices that the when in fromJson switches on, so reordering
   * the names means renumbering the branches.
   */
  private val options: Options = Options.of("code", "description", "innerMessage")

  private val codeAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, setOf(), "code")

  private val descriptionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, setOf(), "description")

  override fun fromJson(reader: JsonReader): ApiError {
    var code: String? = null
    var description: String? = null
    var innerMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for code fails here at once, while an absent code fails only after
        // endObject.
        0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> description = descriptionAdapter.fromJson(reader)
        2 -> innerMessage = descriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        description = description,
        innerMessage = innerMessage,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.name("innerMessage")
    descriptionAdapter.toJson(writer, value_.innerMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter").append('(').append("ApiError").append(')')
  }
}
