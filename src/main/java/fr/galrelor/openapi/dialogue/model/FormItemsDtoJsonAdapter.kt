/*
 * Reads and writes FormItemsDto as a JSON object with keys id and content. fromJson uses mask0 to
 * note whether content appeared. If it did, the plain constructor is called. Otherwise a cached
 * default-argument constructor lets content take its default of null. id is required on both
 * paths.
 */
package fr.galrelor.openapi.dialogue.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormItemsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FormItemsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  @Volatile
  private var constructorRef: Constructor<FormItemsDto>? = null

  /**
   * 34 = 21 for "GeneratedJsonAdapter(" + 12 for "FormItemsDto" + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FormItemsDto").append(')') }

  override fun fromJson(reader: JsonReader): FormItemsDto {
    var id: Int? = null
    var content: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id throws here; a missing id throws only after endObject.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          content = stringAdapter.fromJson(reader) 
          // Bit 1 is content's constructor position; clearing it, even for JSON null, makes the
          // given value replace the default.
          mask0 = 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffd.toInt()) {
      return FormItemsDto(id = id ?: throw Util.missingProperty("id", "id", reader),
          content = content)
    } else {
      // The reflective lookup is stored in constructorRef so later reads reuse it.
      val localConstructor = constructorRef ?: 
          FormItemsDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          content,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FormItemsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
