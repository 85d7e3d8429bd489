/*
 * Reads and writes ShortProductTermsDto as a JSON object with Moshi, delegating the UUID and the
 * boolean to adapters obtained once from Moshi. Both properties are required and have no defaults.
 * For that reason fromJson collects them in any order, rejects explicit nulls and absent keys, and
 * always calls the constructor directly with no bitmask.
 */
package fr.galrelor.openapi.identity.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ShortProductTermsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShortProductTermsDto>() {
  /**
   * Index 0 selects idProductTerm and index 1 selects optional in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("idProductTerm", "optional")

  private val idProductTermAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
      emptySet(), "idProductTerm")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "optional")

  override fun fromJson(reader: JsonReader): ShortProductTermsDto {
    reader.beginObject()

    var idProductTerm: UUID? = null
    var optional: Boolean? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          idProductTerm = idProductTermAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("idProductTerm", "idProductTerm", reader)
        }
        1 -> {
          // A JSON null for optional is rejected rather than read as false.
          optional = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("optional", "optional", reader)
        }
      }
    }

    reader.endObject()
    // Missing keys are detected only here, after the whole object has been consumed.
    return ShortProductTermsDto(
        idProductTerm = idProductTerm ?: throw Util.missingProperty("idProductTerm",
            "idProductTerm", reader),
        optional = optional ?: throw Util.missingProperty("optional", "optional",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShortProductTermsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("idProductTerm")
    idProductTermAdapter.toJson(writer, value_.idProductTerm)
    writer.name("optional")
    booleanAdapter.toJson(writer, value_.optional)
    writer.endObject()
  }

  /**
   * 42 matches the result's length: 21 for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShortProductTermsDto").append(')')
  }
}
