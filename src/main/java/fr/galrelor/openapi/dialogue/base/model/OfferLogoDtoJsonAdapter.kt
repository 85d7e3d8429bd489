/*
 * Converts OfferLogoDto to and from JSON with Moshi. rawFile goes through whichever adapter Moshi
 * supplies for ByteArray, and contentType is handled as a string. Both properties are required, so
 * fromJson builds the object directly, with no defaults mask and no reflective constructor.
 */
package fr.galrelor.openapi.dialogue.base.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferLogoDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferLogoDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rawFile", "contentType")

  private val rawFileAdapter: JsonAdapter<ByteArray> = moshi.adapter<ByteArray>(ByteArray::class.java, emptySet(), "rawFile")

  private val contentTypeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "contentType")

  override fun fromJson(reader: JsonReader): OfferLogoDto {
    var rawFile: ByteArray? = null
    var contentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, while a missing name fails only at construction, after
        // the whole object has been read.
        0 -> rawFile =
            rawFileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawFile", "rawFile", reader)

        1 -> contentType =
            contentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)

        -1 -> {
          // Unknown names and their values are skipped, so extra fields in the payload are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferLogoDto(
        rawFile = rawFile ?: throw Util.missingProperty("rawFile", "rawFile", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferLogoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always rawFile then contentType, whatever order the input used.
    writer.beginObject()
    writer.name("rawFile")
    rawFileAdapter.toJson(writer, value_.rawFile)
    writer.name("contentType")
    contentTypeAdapter.toJson(writer, value_.contentType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OfferLogoDto)"
}
