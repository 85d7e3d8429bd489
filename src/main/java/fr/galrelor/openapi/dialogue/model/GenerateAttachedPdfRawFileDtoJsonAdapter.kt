/*
 * Converts GenerateAttachedPdfRawFileDto to and from a JSON object with keys idDialogueRoot and
 * content. Both properties are required and non-null, so fromJson needs no bitmask or reflective
 * constructor. It gathers values in any key order, skips unknown keys and calls the constructor
 * directly.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateAttachedPdfRawFileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<GenerateAttachedPdfRawFileDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idDialogueRoot", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "idDialogueRoot")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * 51 = 21 + 29 for the class name + 1.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GenerateAttachedPdfRawFileDto").append(')') }

  override fun fromJson(reader: JsonReader): GenerateAttachedPdfRawFileDto {
    var idDialogueRoot: Int? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idDialogueRoot = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idDialogueRoot",
            "idDialogueRoot", reader)
        // An explicit null content is rejected here; an absent key is reported by missingProperty
        // after endObject.
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
        -1 -> {
          // The name and value of an unrecognised key are skipped together, so extra fields do not
          // stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The null checks run in argument order, so a body lacking both keys reports idDialogueRoot.
    return GenerateAttachedPdfRawFileDto(
        idDialogueRoot = idDialogueRoot ?: throw Util.missingProperty("idDialogueRoot", "idDialogueRoot", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GenerateAttachedPdfRawFileDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idDialogueRoot")
    intAdapter.toJson(writer, value.idDialogueRoot)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
