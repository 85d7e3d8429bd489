/*
 * Reads and writes DocDto as a JSON object whose keys count, size and idDocument map to count,
 * propertySize and idDocument. fromJson collects values into nullable locals and builds the object
 * only after the closing brace, so key order doesn't matter, and all three keys are required.
 * toJson writes the same keys in that fixed order.
 */
package fr.galrelor.openapi.identity.model

import java.util.UUID
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "size", "idDocument")

  /**
   * Shared by count and size, which are both plain ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "idDocument")

  override fun fromJson(reader: JsonReader): DocDto {
    var count: Int? = null
    var size: Int? = null
    var idDocument: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys make selectName return -1, and they are skipped together with their
          // values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        // Errors name both the property and the JSON key, for example propertySize and size. An
        // explicit null throws, and a repeated key overwrites the earlier value.
        1 -> size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("propertySize", "size",
            reader)
        2 -> idDocument = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDocument",
            "idDocument", reader)
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local null, so a missing-property error is thrown
    // here.
    return DocDto(
        count = count ?: throw Util.missingProperty("count", "count", reader),
        propertySize = size ?: throw Util.missingProperty("propertySize", "size", reader),
        idDocument = idDocument ?: throw Util.missingProperty("idDocument", "idDocument", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: DocDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("size")
    intAdapter.toJson(writer, value_.propertySize)
    writer.name("idDocument")
    uuidAdapter.toJson(writer, value_.idDocument)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("DocDto").append(')') }
}
