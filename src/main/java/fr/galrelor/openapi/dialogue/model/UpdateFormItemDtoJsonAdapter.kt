/*
 * Reads and writes UpdateFormItemDto as a JSON object with one nullable "content" string. fromJson
 * uses a mask to track whether "content" was present. It takes the direct constructor when
 * "content" was present and the defaulting reflective constructor when it was absent. toJson
 * always emits the key.
 */
package fr.galrelor.openapi.dialogue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class UpdateFormItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateFormItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<UpdateFormItemDto>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateFormItemDto").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateFormItemDto {
    var content: String? = null
    // All bits start set, and bit 0 is cleared once "content" is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          content = this.nullableStringAdapter.fromJson(reader)
          // A present "content" key clears the bit even when its value is null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"content":"x"}, mask0 becomes 0xfffffffe and the plain constructor is called.
    if (mask0 == 0xfffffffe.toInt()) {
        return UpdateFormItemDto(
          content = content
        )
      } else {
      // The constructor is looked up once, and its parameters are content, the int mask and a
      // marker passed as null.
      val localConstructor: Constructor<UpdateFormItemDto> = this.constructorRef ?:
          UpdateFormItemDto::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
        content,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateFormItemDto?) {
    // Null values throw here. Callers wrap the adapter with nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    this.nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
