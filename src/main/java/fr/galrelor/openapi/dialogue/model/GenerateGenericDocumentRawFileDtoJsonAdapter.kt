/*
 * Converts between JSON objects and GenerateGenericDocumentRawFileDto through Moshi. fromJson
 * collects fields in any order and tracks in mask0 whether the defaulted content parameter
 * appeared. It then calls either the primary constructor or Kotlin's synthetic defaults
 * constructor, whose reflective handle is cached in constructorRef. toJson writes both properties
 * back through the same delegate adapters.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GenerateGenericDocumentRawFileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GenerateGenericDocumentRawFileDto>() {
  /**
   * selectName maps dialogueRootId to 0, content to 1 and any other name to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dialogueRootId", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "dialogueRootId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<GenerateGenericDocumentRawFileDto>? = null

  public override fun fromJson(reader: JsonReader): GenerateGenericDocumentRawFileDto {
    var dialogueRootId: Int? = null
    var content: String? = null
    // Starts with every bit set; reading content clears bit 1, its parameter position, even when
    // the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here; an absent key is only caught after the loop.
          dialogueRootId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dialogueRootId", "dialogueRootId", reader)
        }
        1 -> {
          content = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // True only when content appeared, so no default is needed.
    if (mask0 == 0xfffffffd.toInt()) {
      return GenerateGenericDocumentRawFileDto(
          dialogueRootId = dialogueRootId ?: throw Util.missingProperty("dialogueRootId",
              "dialogueRootId", reader),
          content = content,
      )
    } else {
      val localConstructor: Constructor<GenerateGenericDocumentRawFileDto> = this.constructorRef ?:
          GenerateGenericDocumentRawFileDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {"dialogueRootId": 5} mask0 stays -1, so bit 1 makes the constructor default content
      // to null; the final null fills the marker parameter.
      return localConstructor.newInstance(
          dialogueRootId ?: throw Util.missingProperty("dialogueRootId", "dialogueRootId", reader),
          content,
          mask0,
          null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: GenerateGenericDocumentRawFileDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("dialogueRootId")
    intAdapter.toJson(writer, value.dialogueRootId)

    writer.name("content")
    stringAdapter.toJson(writer, value.content)

    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GenerateGenericDocumentRawFileDto").append(')') }
}
